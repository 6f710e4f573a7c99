/*
 * Holds attribute-id arrays for two styleable views, and each index constant gives a position
 * within its array.
 */
package gif.styleable;

public final class GifStyleable
{
  public static final int[] GifTextureView = {2130968962, 2130968993};
  public static final int GifTextureView_gifSource = 0;
  public static final int GifTextureView_isOpaque = 1;
  public static final int[] GifView = { 2130968960 };
  public static final int GifView_freezesAnimation = 0;
}
