package com.google.android.gms.internal;

/**
 * A transform of one block, as BlockTransform2 implements it.
 */
interface BlockTransform {
  /**
   * The test passes two empty arrays, and process still changes the state.
   */
  void process(byte[] input, byte[] output);
}
