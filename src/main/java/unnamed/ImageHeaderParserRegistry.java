/*
 * Collects Glide image header parsers in insertion order, with adds and reads synchronized on the
 * registry.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
  public final List<ImageHeaderParser> parsers = new ArrayList<>();
  
  public final synchronized void add(@NonNull ImageHeaderParser parser) {
    this.parsers.add(parser);
  }
  
  @NonNull
  public final synchronized List<ImageHeaderParser> getParsers() {
    // This returns the same list that add appends to, not a snapshot.
    return this.parsers;
  }
}
