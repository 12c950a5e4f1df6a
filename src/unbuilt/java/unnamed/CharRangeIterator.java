/*
 * Iterates over chars from a first to a last char, inclusive, moving by a signed step and
 * returning the last char once.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class CharRangeIterator
  extends CharIteratorBase
{
  public final int step;
  public final int last;
  public boolean hasMore;
  public int next;
  
  public CharRangeIterator(char paramChar1, char paramChar2, int paramInt)
  {
    this.step = paramInt;
    this.last = ((int) paramChar2);
    // Empty when the step is positive and start is above end, or the step is zero or negative and
    // start is below end.
    boolean bool;
    if (paramInt > 0)
    {
      if (Intrinsics.compare(paramChar1, paramChar2) > 0) {
        bool = false;
      } else {
        bool = true;
      }
    }
    else {
      bool = Intrinsics.compare(paramChar1, paramChar2) >= 0;
    }
    this.hasMore = bool;
    char c;
    // For an empty range next is set to last, so nextChar finds last with hasMore false and
    // throws.
    if (!bool) {
      c = (char)this.last;
    } else {
      c = paramChar1;
    }
    this.next = c;
  }
  
  @Override
  public boolean hasNext()
  {
    return this.hasMore;
  }
  
  @Override
  public char nextChar()
  {
    int i = this.next;
    // Stops only when next equals last, so last must be reachable from the start in whole steps;
    // from a to c with step 1 this returns a, b, c and then throws.
    if (i == this.last)
    {
      if (!this.hasMore) {
        throw new NoSuchElementException();
      }
      this.hasMore = false;
    }
    else
    {
      this.next = (this.step + i);
    }
    return (char)i;
  }

  public final int getStep()
  {
    return this.step;
  }
}
