// Stand-in for Stetho (com.facebook.stetho), not Stetho itself: the Chrome DevTools bridge is not
// served here, so initialising it sets nothing up.
package com.facebook.stetho;

import android.content.Context;

public class Stetho {

    /** Supplies the dumpapp plugins. */
    public interface DumperPluginsProvider {
    }

    /** Supplies the WebKit inspector modules. */
    public interface InspectorModulesProvider {
    }

    /** What initialize sets up. */
    public static class Initializer {
        private Initializer() {
        }
    }

    public static class InitializerBuilder {
        private InitializerBuilder() {
        }

        public InitializerBuilder enableDumpapp(DumperPluginsProvider provider) {
            return this;
        }

        public InitializerBuilder enableWebKitInspector(InspectorModulesProvider provider) {
            return this;
        }

        public Initializer build() {
            return new Initializer();
        }
    }

    public static InitializerBuilder newInitializerBuilder(Context context) {
        return new InitializerBuilder();
    }

    public static DumperPluginsProvider defaultDumperPluginsProvider(Context context) {
        return new DumperPluginsProvider() {
        };
    }

    public static InspectorModulesProvider defaultInspectorModulesProvider(Context context) {
        return new InspectorModulesProvider() {
        };
    }

    public static void initialize(Initializer initializer) {
    }
}
