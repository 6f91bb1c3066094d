/*
 * Runs two database steps in order for replaceAll, each through DBUtil__DBUtil_androidKt.A01 on
 * the DevServerDao_Impl database: a DaoCallableLambda without arguments, then a
 * DaoCallableLambdaWithArgs holding the list. replaceAll is a suspending state machine over
 * DevServerDaoContinuation that saves the DAO and list before the first step so they survive a
 * suspension.
 */
package com.dalnera.debug.devoptions.sandboxselector;

import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Continuation;
import X.DaoCallableLambda;
import X.DaoCallableLambdaWithArgs;
import X.DevServerDaoContinuation;
import X.DevServerDao_Impl;
import X.ResultUnwrapper;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import java.util.List;

import kotlin.Unit;

public abstract class DevServerDao {
    public DevServerDao() {
    }

    /**
     * The dao must be a DevServerDao_Impl, since both steps read its database field through a
     * cast. Returns Unit when both steps finish, or COROUTINE_SUSPENDED while one is pending.
     */
    public static Object replaceAll(DevServerDao devServerDao, List list, Continuation continuation) {
        Object list2 = list;
        DevServerDaoContinuation devServerDaoContinuation;
        int label;
        // A set sign bit in label marks a resumed continuation that can be reused
        if (continuation instanceof DevServerDaoContinuation && (devServerDaoContinuation = (DevServerDaoContinuation) continuation).tag == 13
                && ((label = devServerDaoContinuation.label) & 0x80000000) != 0) {
            devServerDaoContinuation.label = label - Integer.MIN_VALUE;
        } else {
            // Any other continuation, including a DevServerDaoContinuation with a different tag,
            // is wrapped in a new one with tag 13.
            devServerDaoContinuation = new DevServerDaoContinuation(devServerDao, continuation, 13);
        }
        Object obj = devServerDaoContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = devServerDaoContinuation.label;
        // Label 1 resumes after the first step with the saved DAO and list; label 2 resumes after
        // the second step, which only has to check for failure.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ResultUnwrapper.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            list2 = devServerDaoContinuation.list;
            devServerDao = (DevServerDao) devServerDaoContinuation.dao;
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            // Saves the DAO and list with label 1 before the first step, so a resume restores
            // them.
            DevServerDaoContinuation.storeArguments(devServerDao, list, devServerDaoContinuation, 1);
            Object firstResult = DBUtil__DBUtil_androidKt.A01(((DevServerDao_Impl) devServerDao).database, devServerDaoContinuation, new DaoCallableLambda(26));
            // Any non-suspended result is treated as Unit; only the suspension marker makes this
            // method return early.
            if ((firstResult != coroutineSingletons ? Unit.INSTANCE : firstResult) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The saved references are cleared before the second step because nothing after it needs
        // them.
        devServerDaoContinuation.dao = null;
        devServerDaoContinuation.list = null;
        devServerDaoContinuation.label = 2;
        DevServerDao_Impl devServerDao_Impl = (DevServerDao_Impl) devServerDao;
        Object secondResult = DBUtil__DBUtil_androidKt.A01(devServerDao_Impl.database, devServerDaoContinuation, new DaoCallableLambdaWithArgs(23, list2, devServerDao_Impl));
        if ((secondResult != coroutineSingletons ? Unit.INSTANCE : secondResult) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    public DevServerDao(int i) {
    }
}
