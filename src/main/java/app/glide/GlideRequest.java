/*
 * Wraps the parent RequestBuilder so that each chaining method returns GlideRequest, and callers
 * can keep chaining without casting back. Every override passes its arguments unchanged to the
 * same method on super and casts the result, adding no fields or logic of its own. An instance
 * comes from one of the two constructors: either fresh from a Glide instance, RequestManager,
 * transcode class and Context, or formed from another builder. The only method that builds a new
 * object itself is o0000OoO, which switches the transcode type to File. Callers should chain on
 * the returned value rather than the receiver, since the parent decides whether it returns itself
 * or another builder.
 */
package app.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import java.io.File;
import java.net.URL;
import java.util.List;

import load.ActivityEditUsersInfoBinding;
import load.GiftGridAdapter;
import load.Transformation;
import load.UrlUtils;

import engine.DiskCacheStrategy;

import bitmap.BookLoveAdapter;

import request.RequestOptions;
import request.Target;

/**
 * Request builder whose chained calls return this type instead of the plain {@link RequestBuilder}.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Passes all four arguments straight to the parent, and the clazz argument fixes TranscodeType
     * at runtime, for example Drawable.class for a builder whose results are Drawables.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> clazz, @NonNull Context context) {
        super(glide, requestManager, clazz, context);
    }

    /**
     * Forms a builder from an existing one of any transcode type while taking a new transcode
     * class; o0000OoO calls it with File.class and this.
     */
    public GlideRequest(@NonNull Class<TranscodeType> clazz, @NonNull RequestBuilder<?> requestBuilder) {
        super(clazz, requestBuilder);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o00O0O() {
        // The raw cast succeeds only when super returns an object whose runtime class is
        // GlideRequest, such as this instance or a copy of it; a plain RequestBuilder would fail
        // here with ClassCastException. Because the cast is raw and generics are erased,
        // TranscodeType itself is never checked at runtime.
        return (GlideRequest) super.o00O0O();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o0000oO(@Nullable Target<TranscodeType> target) {
        // The target may be null and is handed on untouched, so any null handling rests entirely
        // with the parent.
        return (GlideRequest) super.o0000oO(target);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> OooO00o(@NonNull RequestOptions<?> requestOptions) {
        // Accepts options of any type parameter; o0000OoO relies on this override returning
        // GlideRequest so that its result keeps the File type without a further cast.
        return (GlideRequest) super.OooO00o(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> OooOO0() {
        return (GlideRequest) super.OooOO0();
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> OooO0Oo() {
        return (GlideRequest) super.OooO0Oo();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> OooO0o0() {
        return (GlideRequest) super.OooO0o0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> OooO() {
        return (GlideRequest) super.OooO();
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // Narrows clone to GlideRequest so a copy can be chained further; the class declares
        // Cloneable itself, and the cast holds as long as the parent's copy keeps the runtime
        // class, as a copy made by Object.clone would.
        return (GlideRequest) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> cls) {
        // The wildcard lets any class be passed while the builder's own TranscodeType stays
        // unchanged.
        return (GlideRequest) super.decode(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> OooOOO0() {
        return (GlideRequest) super.OooOOO0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> OooOOOO(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest) super.OooOOOO(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> OooOOoo() {
        return (GlideRequest) super.OooOOoo();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> OooOo0(@NonNull BookLoveAdapter bookLoveAdapter) {
        return (GlideRequest) super.OooOo0(bookLoveAdapter);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> OooOo00() {
        return (GlideRequest) super.OooOo00();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (GlideRequest) super.encodeFormat(compressFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> OooOo0o(@IntRange(from = 0, to = 100) int i) {
        // The 0 to 100 range is only a lint hint: a value such as 150 still compiles and reaches
        // the parent unchanged, so any range check happens there.
        return (GlideRequest) super.OooOo0o(i);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> o0000Oo0(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        // The other builder must share this builder's TranscodeType, so a GlideRequest of Drawable
        // accepts only another builder producing Drawable; null is allowed and passed through.
        return (GlideRequest) super.o0000Oo0(requestBuilder);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> OooOoO0(@Nullable Drawable drawable) {
        return (GlideRequest) super.OooOoO0(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o0000Oo(Object obj) {
        return (GlideRequest) super.o0000Oo(obj);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> OooOoO(@DrawableRes int i) {
        return (GlideRequest) super.OooOoO(i);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> OooOoo0() {
        return (GlideRequest) super.OooOoo0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> OooOoOO(@Nullable Drawable drawable) {
        return (GlideRequest) super.OooOoOO(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> OooOoo(@NonNull Transformation transformation) {
        return (GlideRequest) super.OooOoo(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long j) {
        // Like the other range annotations this adds no runtime check, so a negative value such as
        // -1 reaches the parent as is.
        return (GlideRequest) super.frame(j);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<File> o0000OoO() {
        // Builds a second builder with File as its transcode class from the current one, then
        // applies the parent's shared options constant through the OooO00o override above; the
        // receiver's own transcode type is not changed.
        return new GlideRequest<>(File.class, this).OooO00o(RequestBuilder.o00000OO);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        // Each load overload keeps its argument's static type so the parent's matching overload is
        // picked at compile time; a bare load(null) is ambiguous among the File, Bitmap, Uri,
        // Integer, String, byte[] and URL overloads and needs a cast to compile.
        return (GlideRequest) super.load(file);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest) super.load(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o000(@Nullable Target<TranscodeType> target) {
        return (GlideRequest) super.o000(target);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> OooO0oo(@Nullable Drawable drawable) {
        return (GlideRequest) super.OooO0oo(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> OooOOOo(@Nullable Object obj) {
        return (GlideRequest) super.OooOOOo(obj);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer num) {
        // The boxed Integer carries both RawRes and DrawableRes, so either kind of resource id is
        // accepted, and null is allowed where the int overloads below cannot take it.
        return (GlideRequest) super.load(num);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable String str) {
        return (GlideRequest) super.load(str);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable byte[] bArr) {
        return (GlideRequest) super.load(bArr);
    }

    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        // The Deprecated mark makes callers of the URL overload see a deprecation warning, but the
        // call still forwards exactly like the other load overloads.
        return (GlideRequest) super.load(url);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> o0OoOo0() {
        return (GlideRequest) super.o0OoOo0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> ooOO(boolean z) {
        return (GlideRequest) super.ooOO(z);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o0ooOO0(int i) {
        return (GlideRequest) super.o0ooOO0(i);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> oo000o(@NonNull Class<Y> cls, @NonNull GiftGridAdapter<Y> giftGridAdapter) {
        // The method type Y ties the class to the GiftGridAdapter, so a Class of Bitmap can only
        // be paired with a GiftGridAdapter of Bitmap.
        return (GlideRequest) super.oo000o(cls, giftGridAdapter);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o00Oo0() {
        return (GlideRequest) super.o00Oo0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o00oO0o(@NonNull GiftGridAdapter<Bitmap> giftGridAdapter) {
        return (GlideRequest) super.o00oO0o(giftGridAdapter);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> override(int i, int i2) {
        return (GlideRequest) super.override(i, i2);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o0OOO0o(@Nullable Drawable drawable) {
        return (GlideRequest) super.o0OOO0o(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o000000O(@NonNull UrlUtils urlUtils) {
        return (GlideRequest) super.o000000O(urlUtils);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> o000000(@NonNull ActivityEditUsersInfoBinding<Y> activityEditUsersInfoBinding, @NonNull Y y) {
        // Y binds the ActivityEditUsersInfoBinding to the value passed with it, so a mismatched
        // pair fails to compile rather than at runtime.
        return (GlideRequest) super.o000000(activityEditUsersInfoBinding, y);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o000000o(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        // The 0 to 1 bound is advisory only; 1.5f compiles and is forwarded unchanged.
        return (GlideRequest) super.o000000o(f);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o000OO00(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest) super.o000OO00(requestBuilder);
    }

    @Override
    @Deprecated
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o000O(float f) {
        return (GlideRequest) super.o000O(f);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> list) {
        return (GlideRequest) super.thumbnail(list);
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requestBuilderArr) {
        // SafeVarargs on an instance method is allowed only when the method is final or private,
        // which is why this overload is final and cannot be overridden by a subclass.
        return (GlideRequest) super.thumbnail(requestBuilderArr);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o00000o0(@NonNull GiftGridAdapter<Bitmap> giftGridAdapter) {
        return (GlideRequest) super.o00000o0(giftGridAdapter);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o00000O(@IntRange(from = 0) int i) {
        return (GlideRequest) super.o00000O(i);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o00000oo(@NonNull GiftGridAdapter<Bitmap>... giftGridAdapterArr) {
        // Unlike the varargs thumbnail overload, this one is neither final nor marked SafeVarargs,
        // so subclasses may still override it.
        return (GlideRequest) super.o00000oo(giftGridAdapterArr);
    }

    @Override
    @Deprecated
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o0000(@NonNull GiftGridAdapter<Bitmap>... giftGridAdapterArr) {
        // Has the same parameter list as o00000oo but is marked Deprecated, so callers get a
        // warning when they pick this name.
        return (GlideRequest) super.o0000(giftGridAdapterArr);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o0000oo(boolean z) {
        return (GlideRequest) super.o0000oo(z);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The lower bound on the second type parameter lets options written for a supertype be
        // reused, such as options typed for Drawable on a builder whose TranscodeType is a
        // Drawable subclass.
        return (GlideRequest) super.transition(transitionOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o00o0O() {
        return (GlideRequest) super.o00o0O();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o00Ooo() {
        return (GlideRequest) super.o00Ooo();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o0ooOoO(@DrawableRes int i) {
        return (GlideRequest) super.o0ooOoO(i);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o00000(boolean z) {
        return (GlideRequest) super.o00000(z);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> o00000OO(@NonNull Class<Y> cls, @NonNull GiftGridAdapter<Y> giftGridAdapter) {
        return (GlideRequest) super.o00000OO(cls, giftGridAdapter);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> o0000O00(boolean z) {
        return (GlideRequest) super.o0000O00(z);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> OooOo(@DrawableRes int i) {
        // The int is a plain resource id with no null case; DrawableRes is checked only by lint,
        // so any int reaches the parent.
        return (GlideRequest) super.OooOo(i);
    }
}
