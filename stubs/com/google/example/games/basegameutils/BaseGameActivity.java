// Stand-in for BaseGameUtils' BaseGameActivity (not served by the registries here): an Activity
// that hears the sign-in callbacks of a GameHelper.
package com.google.example.games.basegameutils;

import android.app.Activity;

public abstract class BaseGameActivity extends Activity implements GameHelper.GameHelperListener {
}
