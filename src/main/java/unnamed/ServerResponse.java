/*
 * Holds an ad server's answer: a Type that marks it as ads or an error, plus a c value, a
 * signature, an impression id and extra data. All five are fixed in the constructor and only read
 * back through getters.
 */
package unnamed;

import com.facebook.ads.internal.h.c;

/**
 * An ad server's parsed answer: ads or an error, with the config that came with it.
 */
public class ServerResponse {

    public enum Type {
        ADS,
        ERROR
    }

    private final Type type;
    private final c config;
    private final String signature;
    private final String impressionId;
    private final String extraData;

    /**
     * No argument is checked, so any field may be null, the type included.
     */
    public ServerResponse(Type type, c config, String signature, String impressionId, String extraData) {
        this.type = type;
        this.config = config;
        this.signature = signature;
        this.impressionId = impressionId;
        this.extraData = extraData;
    }

    public Type getType() {
        return type;
    }

    public c getConfig() {
        return config;
    }

    public String getSignature() {
        return signature;
    }

    public String getImpressionId() {
        return impressionId;
    }

    /** The ad's own content. */
    public String getExtraData() {
        return extraData;
    }
}
