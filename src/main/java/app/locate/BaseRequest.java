/*
 * Base for requests that go through the lite network layer. Each request holds a context, a
 * payload and an attempt count. executeWithRetry is the entry point: on each attempt it sets b_3
 * from ProxyHelper, then either fetches a NetResponse and wraps it with toResponse, or calls
 * makeSyncRequest and returns null. preCheck chooses which of those two paths runs, and useSync
 * chooses s_2.c or v_2.i inside either path. Failures end as a thrown as, carrying either one
 * connection-failure message or the em's own a() text.
 */
package app.locate;

import android.content.Context;

import com.amap.api.col.lite.as;
import com.amap.api.col.lite.d_2;
import com.amap.api.col.lite.em;
import com.amap.api.col.lite.hd;
import com.amap.api.col.lite.s_2;
import com.amap.api.col.lite.v_2;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequest<T, V> extends hd {

  public boolean useSync = true;
  /**
   * When true, executeWithRetry builds a response object; when false, it calls makeSyncRequest,
   * discards the bytes and returns null.
   */
  public boolean preCheck = false;

  public Context context;
  public T payload;

  /**
   * Attempt limit for executeWithRetry; zero or less skips the loop entirely, so null is returned.
   */
  public int maxRetries;

  public BaseRequest(Context context, T payload) {
    this.context = context;
    this.payload = payload;

    this.maxRetries = 1;
    a = 30000;
  }

  /**
   * The cast to d_2 requires the concrete subclass to be a d_2; if it is not, or any header or
   * stream step throws, the throwable is printed and null is returned instead of propagating.
   */
  public final d_2.a_2 toResponse(NetResponse netResponse) {
    d_2 request = (d_2) this;
    d_2.a_2 liteResponse;
    try {
      HashMap<String, String> responseHeaders = request.p(netResponse.headers);
      String contentType = d_2.o(netResponse.headers, "Content-Type");
      String contentEncoding = d_2.o(netResponse.headers, "Content-Encoding");
      HttpResponse httpResponse =
          new HttpResponse(
              contentType, contentEncoding, new ByteArrayInputStream(netResponse.data));
      httpResponse.setResponseHeaders(responseHeaders);
      // The status is always set to 200 "OK" here; no status from netResponse is consulted.
      httpResponse.statusCode = 200;
      httpResponse.statusMessage = "OK";
      liteResponse = new d_2.a_2(httpResponse, netResponse.data);
    } catch (Throwable e) {
      e.printStackTrace();
      liteResponse = null;
    }
    return liteResponse;
  }

  /**
   * Returns only the body bytes. An em passes through unchanged; any other throwable becomes an em
   * with a fixed message, after being reported to NetLogger on the s_2.c path only. rethrow lets
   * checked throwables leave without a throws clause.
   */
  public final byte[] makeSyncRequest() {
    try {
      v_2.h();
      byte[] requestData;
      if (useSync) {
        NetResponse netResponse;
        try {
          netResponse = s_2.c(this, false);
        } catch (em httpException) {
          throw httpException;
        } catch (Throwable e2) {
          e2.printStackTrace();
          NetLogger logger;
          // The shared logger is read under the NetLogger class lock, and a failing report is
          // swallowed so the em below is still thrown.
          synchronized (NetLogger.class) {
            logger = LogHelper.instance;
          }
          try {
            logger.report(1, "NetManager", "makeSyncPostRequest", e2);
          } catch (Throwable e3) {
            e3.printStackTrace();
          }
          throw new em("未知的错误");
        }
        requestData = netResponse.data;
      } else {
        NetResponse netResponse;
        try {
          netResponse = v_2.i(this, false);
        } catch (em httpException) {
          throw httpException;
        } catch (Throwable e2) {
          throw new em("未知的错误");
        }
        requestData = netResponse.data;
      }
      return requestData;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * An em whose f() is 304 is rethrown at once, with no retry. Other em failures sleep one second
   * and retry while attempts remain. An as retries without delay, and anything else fails
   * immediately. Example with maxRetries 3: em, em, success means attempt goes 1, then 2 with a
   * sleep after each, and the third try breaks out with its response. With the default of 1, the
   * first em skips the sleep and is translated.
   */
  public final d_2.a_2 executeWithRetry() throws as, em {
    d_2.a_2 liteResponse = null;
    int attempt = 0;
    while (attempt < maxRetries) {
      try {

        // The proxy is looked up again on every attempt.
        b_3 = ProxyHelper.getProxy(this.context);

        if (preCheck) {
          v_2.h();
          NetResponse netResponse;
          if (useSync) {
            netResponse = s_2.c(this, false);
          } else {
            netResponse = v_2.i(this, false);
          }
          liteResponse = toResponse(netResponse);
        } else {
          makeSyncRequest();
          liteResponse = null;
        }
        break; // 成功则跳出循环
      } catch (em httpException) {
        if (304 == httpException.f()) {
          throw httpException;
        }
        attempt++;
        if (attempt < maxRetries) {
          try {
            Thread.sleep(1000L);
            continue;
          } catch (InterruptedException interrupted) {
            if ("http连接失败 - ConnectionException".equals(httpException.getMessage())
                || "socket 连接异常 - SocketException".equals(httpException.getMessage())
                || "服务器连接失败 - UnknownServiceException".equals(httpException.getMessage())) {
              throw new as("http或socket连接失败 - ConnectionException");
            }
            throw new as(httpException.a());
          }
        }
        // The three connection messages, plus the fixed unknown-error text from a(), all collapse
        // into one connection-failure as; anything else keeps a().
        if ("http连接失败 - ConnectionException".equals(httpException.getMessage())
            || "socket 连接异常 - SocketException".equals(httpException.getMessage())
            || "未知的错误".equals(httpException.a())
            || "服务器连接失败 - UnknownServiceException".equals(httpException.getMessage())) {
          throw new as("http或socket连接失败 - ConnectionException");
        }
        throw new as(httpException.a());
      } catch (as requestException) {
        attempt++;
        if (attempt >= maxRetries) {
          throw new as(requestException.a());
        }
      } catch (Throwable e2) {
        throw new as("未知错误");
      }
    }
    return liteResponse;
  }

  @Override
  public final Map<String, String> e() {
    return null;
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
