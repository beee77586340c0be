package com.dratarex.pingwu_android.ui.im.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.ui.im.camera.view.CameraView;

import java.io.File;

/**
 * The chat's own camera, used where media can't go through the system capture (before scoped
 * storage). "camera_type" 257 takes photos, 258 records videos; the result's data is the file's
 * Uri, which MoreResultCallback sends.
 */
public class CameraActivity extends AppCompatActivity {
    public CameraView cameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_camera_activity_layout);
        cameraView = findViewById(R.id.camera_view);
        cameraView.setCameraType(getIntent().getIntExtra("camera_type", 257));
        cameraView.resultListener = (path, video) -> {
            Intent data = new Intent();
            data.setData(Uri.fromFile(new File(path)));
            setResult(RESULT_OK, data);
            finish();
        };
    }
}
