/*
 * Immutable value for a parsed deep link with three parts: an app id, a namespace and a path. The
 * parts can only be filled through the nested builder, and isValid reports whether all three were
 * set.
 */
package jp.co.valvilio.reward.rewardsdk.deeplink;

public class DeepLink {

    private String appId;
    private String namespace;
    private String path;


    public static DeepLinkBuilder newBuilder() {
        return new DeepLinkBuilder();
    }

    public String getAppId() {
        return appId;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    public boolean isValid() {
        // This is only a null check, so empty strings still count as valid.
        return namespace != null && appId != null && path != null;
    }

    /**
     * Collects the three parts in any order through chained calls. build copies them into a new
     * DeepLink, so the builder can be reused afterwards.
     */
    public static class DeepLinkBuilder {

        private String namespace;
        private String appId;
        private String path;

        public DeepLinkBuilder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public DeepLink build() {
            DeepLink link = new DeepLink();
            link.appId = this.appId;
            link.namespace = this.namespace;
            link.path = this.path;
            return link;
        }

        public DeepLinkBuilder withNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public DeepLinkBuilder withPath(String path) {
            this.path = path;
            return this;
        }
    }
}
