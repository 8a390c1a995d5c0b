package cn.quadadex.platform;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.getcapacitor.BridgeActivity;

/**
 * Hosts the Capacitor bridge; its only addition is edge-to-edge window setup.
 */
public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opt in to edge-to-edge rendering before the bridge sets up its views.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
    }
}
