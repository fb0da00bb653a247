/*
 * Counts bytes as a response body is read and reports the running total to the body's listener.
 */
package app.http;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {
    long bytesRead = 0;
    final HttpUtils.ProgressResponseBody body;
    ProgressSource(HttpUtils.ProgressResponseBody body, Source source) {
      super(source);
      this.body = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
      long result = super.read(sink, byteCount);
      bytesRead += result != -1 ? result : 0;
      // done becomes true on the read that hits end of stream, which adds nothing to bytesRead.
      body.listener.onProgress(bytesRead, body.body.contentLength(), result == -1);
      return result;
    }
  }
