/*
 * Holds the short string keys for video data as constant instance fields. a() and b() fulfil c0k
 * by returning the videos key and the video key, and a getter returns each remaining key.
 */
package unnamed;

@q3m(
   parameters = 1
)
public final class VideoKeys implements c0k {

   /**
    * Every field is final with a literal value, so all VideoKeys objects carry identical keys;
    * changing a literal changes what its getter, a() or b() returns.
    */
   @bsf
   public final String videosKey = "vdos";
   @bsf
   public final String videoKey = "vdo";
   @bsf
   public final String sourceId = "srcid";
   @bsf
   public final String releaseId = "releaseid";
   @bsf
   public final String providerId = "prvid";
   @bsf
   public final String type = "typ";
   @bsf
   public final String runtime = "rntm";
   @bsf
   public final String caption = "cap";
   @bsf
   public final String images = "imgs";
   @bsf
   public final String image = "img";
   @bsf
   public final String href = "href";
   @bsf
   public final String videoUrl = "vdourl";
   public static final int stable = 0;


   /**
    * videosKey and videoKey have no named getters; callers reach them through a() and b() or
    * through the public fields.
    */
   @Override
   @bsf
   public String a() {
      return this.videosKey;
   }

   @Override
   @bsf
   public String b() {
      return this.videoKey;
   }

   @bsf
   public final String getCaption() {
      return this.caption;
   }

   @bsf
   public final String getImage() {
      return this.image;
   }

   @bsf
   public final String getHref() {
      return this.href;
   }

   @bsf
   public final String getImages() {
      return this.images;
   }

   @bsf
   public final String getProviderId() {
      return this.providerId;
   }

   @bsf
   public final String getReleaseId() {
      return this.releaseId;
   }

   @bsf
   public final String getRuntime() {
      return this.runtime;
   }

   @bsf
   public final String getSourceId() {
      return this.sourceId;
   }

   @bsf
   public final String getType() {
      return this.type;
   }

   @bsf
   public final String getVideoUrl() {
      return this.videoUrl;
   }
}
