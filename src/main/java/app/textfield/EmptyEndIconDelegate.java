package app.textfield;

/**
 * A class that represents an empty end icon delegate, which does nothing.
 */
public final class EmptyEndIconDelegate extends EndIconDelegate {

  protected EmptyEndIconDelegate() {
    // No end layout is passed, so this delegate has none to act on.
    super(null);
  }
}
