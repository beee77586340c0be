package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import com.dratarex.pingwu_android.data.local.CommonMkv;
import com.dratarex.pingwu_android.publish.LocalMedia;
import com.dratarex.pingwu_android.publish.Publishing;
import com.dratarex.pingwu_android.ui.mine.qrcode.CustomScannerActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import qrencoder.QrCodeEncoder;

/** Mine's scan entry: the scanner reads a user's code (as the QR code screen draws it) picked in the album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanTest {
    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void aUsersCodePickedFromTheAlbumOpensTheirPageAndOtherTextTheErrorScreen() throws Exception {
        Activity main = UserPageTest.loginFromMine("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
        UserPageTest.tap(main.findViewById(R.id.iv_sys));
        LaunchMain.runLooper(1000, () -> false);
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomScannerActivity.class.getName(), scan.getComponent().getClassName());
        Activity scanner = LaunchMain.start(scan);

        assertEquals("com.dratarex.pingwu_android.ui.mine.qrcode.QrcodeErroAty", pick(scanner, "hello").getComponent().getClassName());
        Intent page = pick(scanner, CommonMkv.INSTANCE.getUser().getUserLink());
        assertEquals("com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty", page.getComponent().getClassName());
        assertEquals("1", page.getStringExtra("user_id"));
    }

    /** Picks a picture of a code for the text in the album the scanner opens; returns what the scanner opened. */
    private static Intent pick(Activity scanner, String text) throws Exception {
        File png = LocalMedia.Companion.install("code.png").get(0);
        try (FileOutputStream out = new FileOutputStream(png)) {
            QrCodeEncoder.encodeQrCode(text, 400, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UserPageTest.tap(scanner.findViewById(R.id.ll_xc));
        LaunchMain.runLooper(1000, () -> false);
        Intent opened = shadowOf(scanner).getNextStartedActivity();
        Activity album = LaunchMain.start(opened);
        Publishing.INSTANCE.click(Publishing.INSTANCE.cell(Publishing.INSTANCE.albumGrid(album, 1), 0), R.id.img);
        // the scanner reads the picture itself: no crop comes between
        shadowOf(scanner).receiveResult(opened, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        LaunchMain.runLooper(5000, () -> shadowOf(scanner).peekNextStartedActivity() != null);
        return shadowOf(scanner).getNextStartedActivity();
    }
}
