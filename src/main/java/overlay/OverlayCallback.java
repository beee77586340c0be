package overlay;

/** A posted show or hide step; owner is the overlay's controller. */
public final class OverlayCallback {
    public final Object owner;

    public OverlayCallback(OverlayController owner) {
        this.owner = owner;
    }
}
