/*
 * Supplies DebugOverlayManager, which takes no dependencies, so one stateless factory is shared.
 * InstanceHolder creates it on first create() through class initialization, and every get() still
 * builds a new manager.
 */
package co.wellelix.android.util;

import dagger.internal.Factory;

public final class DebugOverlayManager_Factory implements Factory<DebugOverlayManager> {
  @Override
  public DebugOverlayManager get() {
    return newInstance();
  }

  public static DebugOverlayManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugOverlayManager newInstance() {
    return new DebugOverlayManager();
  }

  private static final class InstanceHolder {
    private static final DebugOverlayManager_Factory INSTANCE = new DebugOverlayManager_Factory();
  }
}
