package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brabelio.R
import com.brabelio.model.core.Photo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityPhotoGalleryBinding

/**
 * A movie's photos, one page each, opened at the photo the user tapped; under each photo its
 * caption, its copyright and its place in the gallery ("2 of 12").
 */
@AndroidEntryPoint
class PhotoGalleryActivity : Hilt_PhotoGalleryActivity() {

    override fun getAnalyticsScreenName(): String = "PhotoGalleryActivity"

    private lateinit var binding: ActivityPhotoGalleryBinding
    private var photos: List<Photo> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.photo_gallery_title)

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        photos = (intent.getSerializableExtra(KEY_PHOTOS) as? ArrayList<Photo>).orEmpty()
        // Finishing here also keeps the coerceIn below valid, because coerceIn needs photos.size -
        // 1 to be at least 0.
        if (photos.isEmpty()) {
            finish()
            return
        }
        binding.pager.adapter = PhotoAdapter()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPhotoInfo(position)
        })
        // A saved index wins over the intent's, so recreation keeps the page. Either index is
        // clamped to the list: with 12 photos, index 15 opens page 11 and -1 opens page 0.
        val start = (savedInstanceState?.getInt(KEY_INDEX) ?: intent.getIntExtra(KEY_INDEX, 0))
            .coerceIn(0, photos.size - 1)
        // The pager skips the callback when start is already its current page, as with 0 on a
        // fresh pager, so the direct call below fills the text in every case.
        binding.pager.setCurrentItem(start, false)
        showPhotoInfo(start)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check keeps the save from throwing when binding was never assigned.
        if (::binding.isInitialized) outState.putInt(KEY_INDEX, binding.pager.currentItem)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun showPhotoInfo(position: Int) {
        val photo = photos[position]
        binding.caption.text = photo.caption
        binding.copyright.text = photo.copyright
        // Positions are zero-based, so the second of 12 photos passes 2 and 12 to the format
        // string.
        binding.position.text = getString(R.string.photo_gallery_position, position + 1, photos.size)
    }

    private inner class PhotoAdapter : RecyclerView.Adapter<PhotoAdapter.PhotoHolder>() {
        inner class PhotoHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            return PhotoHolder(image)
        }

        override fun getItemCount(): Int = photos.size

        override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
            // Each bind loads the photo's url again into the holder's ImageView, whether the view
            // is new or reused.
            imageDownloader.loadImage(photos[position].url, imageView = holder.image)
        }
    }

    companion object {
        const val KEY_PHOTOS = "photos"
        const val KEY_INDEX = "photo_index"

        /** Opens the gallery at the photo at [index] (the first one by default). */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, photos: List<Photo>, index: Int = 0) {
            val intent = Intent(activity, PhotoGalleryActivity::class.java)
            // The list is copied into an ArrayList because putExtra needs a Serializable, and
            // onCreate casts the extra back to ArrayList.
            intent.putExtra(KEY_PHOTOS, ArrayList(photos))
            intent.putExtra(KEY_INDEX, index)
            activity.startActivity(intent)
        }
    }
}
