/*
 * Drives the Mine tab's QR features end to end under Robolectric, against the backend from
 * BackendRule. The first test opens the scanner from Mine and feeds it album pictures drawn by
 * QrCodeEncoder through pick. It expects plain text to reach the error screen and the logged-in
 * user's own link to open their details page. The second opens the code screen, waits for the
 * code, saves it and decodes the saved file with ZXing to compare with the user's link, then opens
 * and closes the scanner.
 */
package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;
import com.dratarex.pingwu_android.data.local.CommonMkv;
import com.dratarex.pingwu_android.publish.LocalMedia;
import com.dratarex.pingwu_android.publish.Publishing;
import com.dratarex.pingwu_android.ui.mine.qrcode.CustomScannerActivity;
import com.dratarex.pingwu_android.ui.mine.qrcode.QrCodeAty;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import qrencoder.QrCodeEncoder;

/** Mine's scan entry: the scanner reads a user's code (as the QR code screen draws it) picked in the album; the code screen shows, saves and scans. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanTest {
    /**
     * JUnit builds a new test instance for each test, so each test runs with its own BackendRule.
     */
    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void aUsersCodePickedFromTheAlbumOpensTheirPageAndOtherTextTheErrorScreen() throws Exception {
        Activity main = UserPageTest.loginFromMine("13800000001");
        // Granted on the application shadow before the scan button is pressed, so the scanner and
        // the album it opens find camera and media access already given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
        MineTabTest.press(main.findViewById(R.id.iv_sys));
        // The condition never holds, so this only lets queued work run for the given period before
        // the started intent is read.
        LaunchMain.runLooper(1000, () -> false);
        // getNextStartedActivity removes the intent it returns, so later reads on this shadow see
        // only newer starts.
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomScannerActivity.class.getName(), scan.getComponent().getClassName());
        Activity scanner = LaunchMain.start(scan);

        // Text that is not a user link should go to the error screen, whose class is named by
        // string because it is not imported.
        Intent other = pick(scanner, "hello");
        assertEquals("com.dratarex.pingwu_android.ui.mine.qrcode.QrcodeErroAty", other.getComponent().getClassName());
        Activity error = LaunchMain.start(other);
        assertEquals("hello", MineTabTest.words(error.findViewById(R.id.tv_content)));
        MineTabTest.press(error.findViewById(R.id.tv_fz));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        MineTabTest.press(error.findViewById(R.id.iv_back));
        assertTrue(error.isFinishing());
        // The logged-in user's own link, read from CommonMkv, should open their details page; the
        // same scanner is reused, and pick already took its earlier start.
        Intent page = pick(scanner, CommonMkv.INSTANCE.getUser().getUserLink());
        assertEquals("com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty", page.getComponent().getClassName());
        assertEquals("1", page.getStringExtra("user_id"));

        // 我的二维码 from the scanner opened on Mine shows the code screen in its place.
        assertEquals("我的二维码", MineTabTest.words(scanner.findViewById(R.id.ll_myewm)));
        MineTabTest.press(scanner.findViewById(R.id.ll_myewm));
        assertEquals(QrCodeAty.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void theCodeScreenShowsAndSavesTheUsersCodeAndOpensTheScanner() throws Exception {
        Activity main = UserPageTest.loginFromMine("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        MineTabTest.press(main.findViewById(R.id.iv_qr_code));
        Activity code = LaunchMain.start(shadowOf(main).getNextStartedActivity());
        // the code replaces Glide's small placeholder once drawn
        ImageView qr = code.findViewById(R.id.iv_qr_code);
        // Polls within the 5000 limit for a drawable wider than 100 dp; measuring through
        // MineTabTest.dp ties the threshold to the screen density.
        LaunchMain.runLooper(5000, () -> qr.getDrawable() != null && qr.getDrawable().getIntrinsicWidth() > MineTabTest.dp(code, 100));
        Screenshots.save(code.getWindow().getDecorView(), "qr-code.png");
        assertEquals("Alice", MineTabTest.words(code.findViewById(R.id.tv_name)));

        // 保存图片 writes the card; the code in the saved picture reads the user's link.
        assertEquals("保存图片", MineTabTest.words(code.findViewById(R.id.ll_save)));
        MineTabTest.press(code.findViewById(R.id.ll_save));
        // Waits for the save toast before the folder is listed, so the file is looked for only
        // after the save reports success.
        LaunchMain.runLooper(2000, () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one file with the card's prefix must be in the public Pictures folder, so a
        // second save in the same run would fail the count.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.startsWith("img-qr_code-"));
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        // getPixels fills one ARGB int per pixel, row by row with the width as stride, which is
        // the layout RGBLuminanceSource expects.
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        // HybridBinarizer turns luminance into black and white for QRCodeReader; decode throws if
        // it finds no code, which fails the test instead of returning empty text.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
        assertEquals(CommonMkv.INSTANCE.getUser().getUserLink(), read);

        assertEquals("扫一扫", MineTabTest.words(code.findViewById(R.id.ll_sys)));
        MineTabTest.press(code.findViewById(R.id.ll_sys));
        LaunchMain.runLooper(1000, () -> false);
        Activity scanner = LaunchMain.start(shadowOf(code).getNextStartedActivity());
        assertEquals(CustomScannerActivity.class, scanner.getClass());
        MineTabTest.press(scanner.findViewById(R.id.iv_closes));
        assertTrue(scanner.isFinishing());
        MineTabTest.press(code.findViewById(R.id.iv_back));
        assertTrue(code.isFinishing());
    }

    /** Picks a picture of a code for the text in the album the scanner opens; returns what the scanner opened. */
    private static Intent pick(Activity scanner, String text) throws Exception {
        // The first file LocalMedia installs is overwritten with a 400-pixel PNG of the code, so
        // the album has this picture to offer.
        File png = LocalMedia.Companion.install("code.png").get(0);
        try (FileOutputStream out = new FileOutputStream(png)) {
            QrCodeEncoder.encodeQrCode(text, 400, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album button starts the picker as an activity; its intent is kept so the album's
        // result can be paired with it below.
        MineTabTest.press(scanner.findViewById(R.id.ll_xc));
        LaunchMain.runLooper(1000, () -> false);
        Intent opened = shadowOf(scanner).getNextStartedActivity();
        Activity album = LaunchMain.start(opened);
        Publishing.INSTANCE.click(Publishing.INSTANCE.cell(Publishing.INSTANCE.albumGrid(album, 1), 0), R.id.img);
        // the scanner reads the picture itself: no crop comes between
        shadowOf(scanner).receiveResult(opened, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // peekNextStartedActivity leaves the intent queued, so the wait can poll for it and the
        // return line still takes it.
        LaunchMain.runLooper(5000, () -> shadowOf(scanner).peekNextStartedActivity() != null);
        return shadowOf(scanner).getNextStartedActivity();
    }
}
