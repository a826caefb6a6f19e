/*
 * Declares an activity that adds nothing, so all its behavior comes from Capacitor's
 * BridgeActivity.
 */
package com.garvitor.drvet;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
