/*
 * Base for components that each add one to the host's component count when built and one to its
 * initialized count when initialize completes.
 */
package analytics;

public abstract class InitializableComponent extends BaseComponent {
  public boolean initialized;

  public InitializableComponent(MeasurementHost analyticsContext) {
    super(analyticsContext);
    ((MeasurementHost) host).componentCount++;
  }

  public final void checkInitialized() {
    if (!initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }

  public abstract boolean onInitialize();

  public final void initialize() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // The flag and counter change only when onInitialize returns false; on true the component
    // stays uninitialized and initialize may be called again.
    if (!onInitialize()) {
      ((MeasurementHost) host).initializedCount.incrementAndGet();
      initialized = true;
    }
  }
}
