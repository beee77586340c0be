package app.im.imagescan;

/** Hears a tap on a photo of the image/video pager (ImageVideoScanAdapter.setOnItemClickListener). */
public interface ImageScanHolder {
    void onItemClick();
}
