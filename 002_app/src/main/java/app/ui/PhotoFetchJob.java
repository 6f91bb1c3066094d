/*
 * Runs one of four suspend bodies chosen by branch. Branches 0 and 1 log to a performance-logger
 * marker for the URL, branch 2 downloads the URL into a cache file, and any other branch only
 * reports whether the URL is non-empty. create copies branch, context and URL into a fresh
 * instance, and invoke builds one through SuspendLambdaUtils and runs invokeSuspend with Unit. The
 * download works through the PhotoFetchCallbacks held in context: openStream, reportFailure,
 * cacheFileFor and onSaved, with onSaved called last, after both streams are closed.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class PhotoFetchJob extends SuspendLambda2 implements SuspendInvocable {
  // Selects which of the merged coroutine bodies runs.
  public final int branch;
  public Object context;
  public final String url;

  /**
   * Sets branch to 3 and leaves context unset, so create must fill context from its own argument.
   */
  public PhotoFetchJob(String str, SuspendContinuation continuation) {
    super(2, continuation);
    this.branch = 3;
    this.url = str;
  }

  public PhotoFetchJob(Object obj, String str, SuspendContinuation continuation, int i) {
    super(2, continuation);
    this.branch = i;
    this.context = obj;
    this.url = str;
  }

  @Override
  public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
    // Any branch other than 0, 1 or 2 takes its context from create's argument. Branches 0 to 2
    // keep this instance's context: branch 3 given obj x gets context x, while branch 1 keeps its
    // marker holder.
    int i = this.branch;
    if (i != 0 && i != 1 && i != 2) {
      PhotoFetchJob photoFetchJob = new PhotoFetchJob(this.url, continuation);
      photoFetchJob.context = obj;
      return photoFetchJob;
    }
    return new PhotoFetchJob(this.context, this.url, continuation, i);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Passes the first argument on only when branch is not 3, then casts the created job back and
    // resumes it with Unit.
    return ((PhotoFetchJob) (this.branch != 3
        ? SuspendLambdaUtils.create(obj2, obj, this)
        : SuspendLambdaUtils.create(obj2, null, this))).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      int i = this.branch;
      if (i != 0) {
        if (i != 1) {
          if (i == 2) {
            CollectionUtils.throwOnFailure(obj);
            File file = null;
            try {
              try {
                PhotoFetchCallbacks photoFetchCallbacks = (PhotoFetchCallbacks) this.context;
                Closeable invoke = (Closeable) photoFetchCallbacks.openStream.invoke(this.url);
                Boolean result = null;
                boolean saved = false;
                try {
                  HttpResponse3 httpResponse3 = (HttpResponse3) invoke;
                  // Any status other than 200 is reported as http_status and yields noResult
                  // without reading the body.
                  if (httpResponse3.statusCode != 200) {
                    photoFetchCallbacks.reportFailure.invoke("http_status");
                    result = ComposeUtils.noResult();
                  } else {
                    InputStream inputStream = httpResponse3.body;
                    // Reuses a stream that is already buffered and otherwise wraps it with an
                    // 8192-byte buffer, so the format detector and the copy below read from the
                    // same stream.
                    BufferedInputStream bufferedInputStream = inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream, 8192);
                    try {
                      String str = ((ImageFormatDetector) ImageFormatDetector.detectorLazy.getValue()).detect(bufferedInputStream).format;
                      if (str != null) {
                        File file2 = (File) photoFetchCallbacks.cacheFileFor.invoke(StringUtils2.join(".", str));
                        if (file2 != null) {
                          // Recorded before any bytes are written, so every later failure path can
                          // delete a partly written file.
                          file = file2;
                          OutputStream newFileOutputStream = ObjectHelpers.newFileOutputStream(file2);
                          long copy;
                          try {
                            copy = StreamUtils2.copy(bufferedInputStream, newFileOutputStream, 8192);
                          } catch (Throwable th) {
                            CloseSuppressor.closeFinally(newFileOutputStream, th);
                            throw th;
                          }
                          newFileOutputStream.close();
                          ViewUtils.setJobContext(this);
                          long j = httpResponse3.contentLength;
                          // A negative content length counts as unknown, and any copied size is
                          // then accepted. With a content length of 5000 and 4096 bytes copied,
                          // the result is length_mismatch, and the file is deleted below.
                          if (j < 0 || copy == j) {
                            saved = true;
                          } else {
                            photoFetchCallbacks.reportFailure.invoke("length_mismatch");
                            result = ComposeUtils.noResult();
                          }
                        } else {
                          photoFetchCallbacks.reportFailure.invoke("no_photo_file");
                          result = ComposeUtils.noResult();
                        }
                      } else {
                        photoFetchCallbacks.reportFailure.invoke("unknown_format");
                        result = ComposeUtils.noResult();
                      }
                    } catch (Throwable th2) {
                      CloseSuppressor.closeFinally(bufferedInputStream, th2);
                      throw th2;
                    }
                    bufferedInputStream.close();
                  }
                } catch (Throwable th3) {
                  CloseSuppressor.closeFinally(invoke, th3);
                  throw th3;
                }
                invoke.close();
                // Reached only after the body stream and the response are both closed, so onSaved
                // gets a file that has been fully written.
                if (saved) {
                  ViewUtils.setJobContext(this);
                  photoFetchCallbacks.onSaved.invoke(file);
                  return true;
                }
                // Only a copy whose length did not match leaves a file behind here.
                if (file != null) {
                  file.delete();
                }
                return result;
              } catch (CancellationException e) {
                throw e;
              } catch (IOException e) {
                ((PhotoFetchCallbacks) this.context).reportFailure.invoke("io_error");
              } catch (RuntimeException e) {
                ((PhotoFetchCallbacks) this.context).reportFailure.invoke("runtime_error");
              }
            } catch (Throwable th4) {
              // Errors and cancellation take this path. The partial file is removed before the
              // throwable propagates.
              if (file != null) {
                file.delete();
              }
              throw th4;
            }
            // Only an IOException or RuntimeException that was already reported arrives here. The
            // file is deleted and the download reports false.
            if (file != null) {
              file.delete();
            }
            return false;
          } else {
            CollectionUtils.throwOnFailure(obj);
            // The fallback branch does no I/O. It is true only for a non-null, non-empty URL.
            return !StringChecks.isNullOrEmpty(this.url);
          }
        } else {
          CollectionUtils.throwOnFailure(obj);
          MarkerHolder2 markerHolder22 = (MarkerHolder2) this.context;
          QuickPerformanceLogger quickPerformanceLogger2 = markerHolder22.logger;
          // Without a logger, branches 0 and 1 do nothing and still return Unit.
          if (quickPerformanceLogger2 != null) {
            // Annotates the marker with the URL as its error, then ends it with status 3.
            quickPerformanceLogger2.markerAnnotate(571286288, markerHolder22.markerId, "error", this.url);
            quickPerformanceLogger2.markerEnd(571286288, markerHolder22.markerId, (short) 3);
          }
        }
      } else {
        CollectionUtils.throwOnFailure(obj);
        MarkerHolder2 markerHolder2 = (MarkerHolder2) this.context;
        QuickPerformanceLogger quickPerformanceLogger = markerHolder2.logger;
        if (quickPerformanceLogger != null) {
          quickPerformanceLogger.markerPoint(571286288, markerHolder2.markerId, this.url);
        }
      }
      return Unit.INSTANCE;
    } catch (Throwable undeclared) {
      // Lets checked exceptions from the branches leave invokeSuspend unwrapped even though it
      // declares none.
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
