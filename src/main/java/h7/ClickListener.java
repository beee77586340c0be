package h7;

/** Callbacks of the capture button: photo, recording and zoom. */
public interface ClickListener {
    void onTakePicture();

    void onRecordShort(long time);

    void onRecordStart();

    void onRecordEnd(long time);

    void onRecordZoom(float zoom);

    void onRecordError();

    void onRecordPrepare();
}
