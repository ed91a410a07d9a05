/*
 * Type 0 restores a ScreenTracker's current screen to its default; any other type drops the holder
 * client's service before calling onServiceLost.
 */
package analytics;

public final class ResetTask implements Runnable {
  public final int type;
  public final Object client;

  public ResetTask(int type, Object client) {
    super();
    this.type = type;
    this.client = client;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        ((ScreenTracker) client).currentScreen = ((ScreenTracker) client).defaultScreen;
        break;
      default:
        ((ServiceHolder) client).client.service = null;
        ((ServiceHolder) client).client.onServiceLost();
        break;
    }
  }
}
