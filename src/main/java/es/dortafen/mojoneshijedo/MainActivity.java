/*
 * Declares the Android entry activity, inheriting all behavior unchanged from Capacitor's
 * BridgeActivity.
 */
package es.dortafen.mojoneshijedo;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
