/*
 * Activity whose onCreate only defers to the base class and sets no layout of its own.
 */
package com.lorveno.walk.app.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class SplashActivtyForFbg extends _BaseActivity {
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
