/*
 * Names each media kind, splitting images and videos by camera or gallery source.
 */
package media.picker

enum class MediaType {
    IMAGE_FROM_CAMERA,
    IMAGE_FROM_GALLERY,
    VIDEO_FROM_CAMERA,
    VIDEO_FROM_GALLERY,
    AUDIO,
    FILE
}
