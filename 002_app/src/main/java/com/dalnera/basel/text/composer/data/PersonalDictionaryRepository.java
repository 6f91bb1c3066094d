/*
 * Fetches the personal dictionary through remoteDataSource and converts a non-null response with
 * DictionaryMapper.toDictionary, returning null for a null response. fetchPersonalDictionary is
 * resumable: with state 0 it calls fetch with its own frame and returns COROUTINE_SUSPENDED if
 * fetch suspended. With state 1 it takes the delivered result. Both paths reach the same mapping
 * step.
 */
package com.dalnera.basel.text.composer.data;

import X.CommonOutlines;
import X.DictionaryContinuation;
import X.DictionaryMapper;
import X.DictionaryResponse;
import X._02bn;
import X._02ed;
import X._03jb;

import com.dalnera.basel.text.data.remote.graphql.PersonalDictionaryRemoteDataSource;

public final class PersonalDictionaryRepository {
    public PersonalDictionaryRemoteDataSource remoteDataSource;

    public final Object fetchPersonalDictionary(_02bn continuation) {
        DictionaryContinuation frame;
        int flags;
        // Reuse the caller's frame when this call is being resumed.
        if ((continuation instanceof DictionaryContinuation) && (frame = (DictionaryContinuation) continuation).kind == 39 && ((flags = frame.state) & Integer.MIN_VALUE) != 0) {
            frame.state = flags - Integer.MIN_VALUE;
        } else {
            frame = new DictionaryContinuation(this, continuation, 39, 42);
        }
        Object result = frame.result;
        Object suspended = _02ed.COROUTINE_SUSPENDED;
        int label = frame.state;
        if (label != 0) {
            if (label != 1) {
                throw CommonOutlines.illegalResumeState();
            }
            _03jb.A01(result);
        } else {
            _03jb.A01(result);
            PersonalDictionaryRemoteDataSource personalDictionaryRemoteDataSource = this.remoteDataSource;
            // State 1 is stored before fetch so that a suspended fetch resumes straight into the
            // mapping step.
            frame.state = 1;
            result = personalDictionaryRemoteDataSource.fetch(frame);
            if (result == suspended) {
                return suspended;
            }
        }
        // No try/catch surrounds this or the fetch, so an exception from either reaches the
        // caller.
        DictionaryResponse response = (DictionaryResponse) result;
        if (response != null) {
            return DictionaryMapper.toDictionary(response);
        }
        return null;
    }
}
