/*
 * Declares an activity that only runs the default creation step and sets no content of its own.
 */
package io.selronix.zbdsdk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
