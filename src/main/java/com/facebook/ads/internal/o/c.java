/*
 * Loads an ad by posting request parameters to a server URL on a shared thread pool, then parses
 * the reply and hands either an ad response or an error to the single registered listener. Calling
 * a(b) first cancels any running connection and checks the network. It may then answer from
 * com.facebook.ads.internal.o.a (a stored response or a rate-limit error), or from config.e(),
 * before building a real connection whose handler from b() feeds bodies into a(String) and
 * failures into error objects. Every outcome ends in a(), which cancels and drops the stored
 * connection, so request, requestParams and connection describe one request at a time.
 */
package com.facebook.ads.internal.o;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.facebook.ads.internal.p.a.m;
import com.facebook.ads.internal.p.a.n;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.q.a.l;

import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONException;

import unnamed.ServerResponse;

public class c {

    /**
     * One cached pool, built with thread factory l, is shared by every instance, so loads from
     * different objects run in parallel and reuse idle threads.
     */
    private static final l threadFactory = new l();
    private static final ThreadPoolExecutor executor =
            (ThreadPoolExecutor) Executors.newCachedThreadPool(threadFactory);
    private final f responseParser;
    private final com.facebook.ads.internal.l.a settingsStore;
    private final String requestUrl;
    private final Context context;
    /**
     * Set in a(b) before any dispatch and passed to com.facebook.ads.internal.o.a when a response
     * or failure arrives.
     */
    private b request;
    private Map<String, String> requestParams;
    /**
     * Non-null only while a network request is in flight; the response handler and a() both clear
     * it.
     */
    private com.facebook.ads.internal.p.a.a connection;
    private a listener;

    public c(Context context) {
        this.context = context.getApplicationContext();
        responseParser = f.a();
        settingsStore = new com.facebook.ads.internal.l.a(this.context);
        requestUrl = d.a();
    }

    /**
     * Delivers the ad and then releases the connection; with no listener the result is dropped
     * without notice.
     */
    private void a(h response) {
        if (listener != null)
            listener.a(response);
        a();
    }

    private void a(com.facebook.ads.internal.protocol.a error) {
        if (listener != null)
            listener.a(error);
        a();
    }

    /**
     * Any exception here is reported as PARSER_FAILURE with the exception message, including
     * failed casts, hashing errors and encoding errors.
     */
    private void a(String rawResponse) {

        try {
            ServerResponse parsedResponse = responseParser.a(rawResponse);
            com.facebook.ads.internal.h.c serverCommand = parsedResponse.getConfig();

            // The server config is applied before the type switch, so error replies also update
            // the settings store.
            if (serverCommand != null) {
                settingsStore.a(serverCommand.b());
                com.facebook.ads.internal.o.a.a(serverCommand.a().d(), request);
            }

            com.facebook.ads.internal.protocol.a error;
            switch (parsedResponse.getType()) {
                case ADS: {

                    h adResponse = (h) parsedResponse;

                    // The raw-response, signature and extra-data steps run only when the reply
                    // carried a config.
                    if (serverCommand != null) {
                        if (serverCommand.a().e()) {
                            com.facebook.ads.internal.o.a.a(rawResponse, request);
                        }

                        // requestParams is filled on the worker thread, so on the stored-response
                        // path it can still be null or hold an earlier request's map.
                        String adUnitId = null;
                        if (requestParams != null) {
                            adUnitId = requestParams.get("CLIENT_REQUEST_ID");
                        }

                        String impressionId = parsedResponse.getImpressionId();
                        // Both ids are required because they are concatenated into both digests
                        // below.
                        if (!TextUtils.isEmpty(impressionId)
                                && !TextUtils.isEmpty(adUnitId)) {
                            String key = "m92823riscwqvg816njev620n51jsi9q";
                            // Rotate each letter by 13 places to obtain the hash suffix
                            StringBuilder suffixBuilder = new StringBuilder();
                            // Letters move 13 places within their half of the alphabet and
                            // everything else passes through unchanged; for example 'a' becomes
                            // 'n', 'n' becomes 'a' and '9' stays '9'.
                            for (int index = 0; index < key.length(); index++) {
                                int ch = key.charAt(index);
                                if (ch >= 'a' && ch <= 'm' || ch >= 'A' && ch <= 'M') {
                                    ch += 13;
                                } else if (ch >= 'n' && ch <= 'z' || ch >= 'N' && ch <= 'Z') {
                                    ch -= 13;
                                }
                                suffixBuilder.append((char) ch);
                            }
                            String secretSuffix = suffixBuilder.toString();
                            // ISO-8859-1 maps each char to one byte; the order here is the ad unit
                            // id, then the impression id, then the suffix.
                            byte[] bytes = (adUnitId + impressionId + secretSuffix).getBytes("iso-8859-1");

                            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
                            messageDigest.update(bytes, 0, bytes.length);
                            String str = com.facebook.ads.internal.q.a.h.a(messageDigest.digest());

                            // Report a signature that does not match the expected hash
                            if (!parsedResponse.getSignature().equals(str)) {
                                // A mismatch is only reported; processing continues and the ad is
                                // still delivered.
                                com.facebook.ads.internal.q.d.a.a(new com.facebook.ads.internal.protocol.i(), context);
                            }

                            // The same three parts in a different order give a second, different
                            // digest, which is passed to e.
                            bytes = (impressionId + adUnitId + secretSuffix).getBytes("iso-8859-1");
                            messageDigest = MessageDigest.getInstance("SHA-1");
                            messageDigest.update(bytes, 0, bytes.length);
                            str = com.facebook.ads.internal.q.a.h.a(messageDigest.digest());

                            e hashGenerator = new e(context);
                            hashGenerator.a(str);
                        }

                        // Extra data is forwarded only when it is present and there is an id to
                        // pair it with.
                        if (!TextUtils.isEmpty(parsedResponse.getExtraData()) && !TextUtils.isEmpty(adUnitId)) {
                            new com.facebook.ads.internal.k.a(context, adUnitId, parsedResponse.getExtraData()).a();
                        }
                    }

                    a(adResponse);
                    // Returning here skips the shared a(error) call after the switch.
                    return;
                }
                case ERROR: {
                    i errorResponse = (i) parsedResponse;
                    String message = errorResponse.f();

                    // An unknown code falls back to ERROR_MESSAGE, and a null message is replaced
                    // by the whole raw response.
                    error = com.facebook.ads.internal.protocol.a.a(
                            AdErrorType.adErrorTypeFromCode(
                                    errorResponse.g(),
                                    AdErrorType.ERROR_MESSAGE),
                            message != null ? message : rawResponse);
                    break;
                }
                default: {
                    // Any other response type becomes UNKNOWN_RESPONSE, with the raw body as its
                    // message.
                    error = com.facebook.ads.internal.protocol.a.a(AdErrorType.UNKNOWN_RESPONSE, rawResponse);
                    break;
                }
            }

            a(error);
        } catch (Exception exception) {
            a(com.facebook.ads.internal.protocol.a.a(AdErrorType.PARSER_FAILURE, exception.getMessage()));
        }
    }

    /**
     * Builds the network callback. It routes success and failure back into this instance through
     * c.this, so it must be created per request, after request is set.
     */
    private com.facebook.ads.internal.p.a.b b() {
        return new com.facebook.ads.internal.p.a.b() {

            // Records the failed request and clears the connection, then tries to read a server
            // error out of the failure's body. An ERROR reply is reported with its own code; no
            // body, any other type, or a JSON failure falls through to NETWORK_ERROR.
            void a(m adError) {
                com.facebook.ads.internal.o.a.b(c.this.request);
                c.this.connection = null;

                try {
                    n response = adError.a();
                    if (response != null) {

                        String responseBody = response.e();
                        ServerResponse parsedResponse = c.this.responseParser.a(responseBody);

                        if (parsedResponse.getType() == ServerResponse.Type.ERROR) {
                            i errorResponse = (i) parsedResponse;
                            String errorMessage = errorResponse.f();

                            AdErrorType type = AdErrorType.adErrorTypeFromCode(
                                            errorResponse.g(),
                                            AdErrorType.ERROR_MESSAGE);

                            c.this.a(com.facebook.ads.internal.protocol.a.a(type,
                                    errorMessage != null ? errorMessage : responseBody));
                            return;
                        }
                    }
                } catch (JSONException jsonException) {
                    // Fall through to the generic network error below
                }

                c.this.a(com.facebook.ads.internal.protocol.a.a(AdErrorType.NETWORK_ERROR, adError.getMessage()));
            }

            @Override
            public void a(n response) {
                // A null response produces no listener callback and leaves the connection set.
                if (response != null) {
                    String responseBody = response.e();
                    com.facebook.ads.internal.o.a.b(c.this.request);
                    c.this.connection = null;
                    c.this.a(responseBody);
                }
            }

            @Override
            public void a(Exception exception) {
                // The check is on the exact class, so subclasses of m take the generic
                // NETWORK_ERROR branch.
                if (m.class.equals(exception.getClass())) {
                    a((m) exception);
                } else {
                    c.this.a(com.facebook.ads.internal.protocol.a.a(AdErrorType.NETWORK_ERROR,
                            exception.getMessage()));
                }
            }
        };
    }

    /**
     * Cancels the in-flight connection through c(1) and b(1) and drops it; does nothing when no
     * connection is set.
     */
    public void a() {
        if (connection != null) {
            connection.c(1);
            connection.b(1);
            connection = null;
        }
    }


    /**
     * Cancels any previous load first, then picks one of four paths: no network, stored or
     * rate-limited answer, config.e(), or a real request.
     */
    public void a(final b config) {
        a();
        if (com.facebook.ads.internal.q.c.d.c(context) == com.facebook.ads.internal.q.c.d.a.NONE) {
            // This path and the stored-response path below call the listener on the caller's
            // thread; the other paths call it from pool or network threads.
            a(new com.facebook.ads.internal.protocol.a(AdErrorType.NETWORK_ERROR, "No network connection"));
            return;
        }

        request = config;
        com.facebook.ads.internal.g.a.a(context);

        // When o.a.a(config) is true, a stored response is parsed as if it came from the server;
        // otherwise the load is refused as LOAD_TOO_FREQUENTLY.
        if (com.facebook.ads.internal.o.a.a(config)) {
            String response = com.facebook.ads.internal.o.a.c(config);
            if (response != null) {
                a(response);
            } else {
                a(com.facebook.ads.internal.protocol.a.a(AdErrorType.LOAD_TOO_FREQUENTLY, null));
            }
            return;
        }

        executor.submit(new Runnable() {

            @Override
            public void run() {

                com.facebook.ads.internal.c.b.a(context);
                // When config.e().a() is true, the response comes from config.e() and no
                // connection is opened; a protocol.b thrown while preparing it becomes the
                // reported error.
                if (config.e().a()) {
                    try {
                        config.e().a(com.facebook.ads.internal.c.b.b);
                    } catch (com.facebook.ads.internal.protocol.b e) {
                        a(com.facebook.ads.internal.protocol.a.a(e));
                        return;
                    }
                    a(config.e().b());
                    return;
                }


                // The config's own map is kept and changed in place, so the added key is visible
                // to whoever holds it.
                requestParams = config.f();
                try {
                    // The value is Base64 without line breaks of the package name, a space, and
                    // the installer package name. Any failure is swallowed, so the request goes
                    // out without the key.
                    requestParams.put("M_BANNER_KEY",
                            new String(Base64.encode((context.getPackageName() + " " + context.getPackageManager()
                                    .getInstallerPackageName(context.getPackageName())).getBytes(), Base64.NO_WRAP)));
                } catch (Exception e) {
                    // Failures here are ignored
                }

                try {
                    // True for NATIVE_250, NATIVE_UNKNOWN, or a missing placement type; d.b uses
                    // this to choose the connection it returns.
                    boolean isGoogleFormat = config.placementType == com.facebook.ads.internal.protocol.f.NATIVE_250 ||
                            config.placementType == com.facebook.ads.internal.protocol.f.NATIVE_UNKNOWN ||
                            config.placementType == null;
                    com.facebook.ads.internal.p.a.b responseHandler = b();
                    connection = com.facebook.ads.internal.q.c.d.b(context, isGoogleFormat);
                    // The parameters are encoded by the connection's own encoder, and the reply
                    // arrives through the handler built just above.
                    connection.a(requestUrl, connection.b().a(requestParams), responseHandler);
                } catch (Exception e) {
                    // Setup or send failures become AD_REQUEST_FAILED with the exception message.
                    a(com.facebook.ads.internal.protocol.a.a(AdErrorType.AD_REQUEST_FAILED, e.getMessage()));
                }
            }
        });
    }

    /**
     * Holds only one listener: a new one replaces the last, and null silences results.
     */
    public void a(a listener) {
        this.listener = listener;
    }

    /**
     * Receives exactly one of the two calls per completed load.
     */
    public interface a {

        void a(h adResponse);

        void a(com.facebook.ads.internal.protocol.a error);

    }
}
