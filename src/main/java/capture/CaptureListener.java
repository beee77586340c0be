package capture;

/** Told when the capture button cannot record. */
public interface CaptureListener {
    void recordError();
}
