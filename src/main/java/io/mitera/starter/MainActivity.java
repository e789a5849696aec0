/*
 * Empty final Activity subclass; all behavior is inherited from the platform.
 */
package io.mitera.starter;

public final class MainActivity extends android.app.Activity {
}
