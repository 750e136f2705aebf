/*
 * Glide transition options typed by the transcode type, declaring no members of its own.
 */
package d.b.a;

public final class b_2<TranscodeType> extends com.bumptech.glide.TransitionOptions<b_2<TranscodeType>, TranscodeType> {
}
