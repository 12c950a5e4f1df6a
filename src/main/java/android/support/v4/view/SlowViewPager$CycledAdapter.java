/*
 * Adapter contract that reports a real item count, which SlowViewPager uses to offset its starting
 * page.
 */
package android.support.v4.view;

public interface SlowViewPager$CycledAdapter
{
  public abstract int getRealCount();
}
