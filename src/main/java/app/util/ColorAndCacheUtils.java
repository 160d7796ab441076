package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.util.c_2;

import bc.g;
import bc.h_2;

import com.google.android.gms.internal.ads.ag2;
import com.google.android.gms.internal.ads.gg0;
import com.google.android.gms.internal.ads.mi0;
import com.google.android.gms.internal.ads.rp;
import com.google.android.gms.internal.ads.te1;
import com.google.android.gms.internal.ads.vq0;
import com.google.android.gms.internal.ads.yq0;
import com.google.android.gms.internal.ads.yv1;
import com.google.android.gms.internal.ads.zq0;
import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.z9_2;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.onesignal.j3_2;
import com.onesignal.p0_2;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import e3.d0_2;

import e9.w_2;

import f7.u2_2;

import coroutines.context.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

import l6.u1_2;

import wb.b0_2;
import wb.i_2;
import wb.k0_2;
import wb.l0_2;
import wb.n0_2;
import wb.n1_2;
import wb.q;
import wb.s0_2;
import wb.u0_2;
import wb.v0_2;

public class ColorAndCacheUtils
        implements c_2,
        mi0,
        ag2,
        d0_2,
        u2_2,
        e9.e_2,
        x5.c_2 {
    public static final ColorAndCacheUtils sharedHelperS = new ColorAndCacheUtils();
    public static final a.a_2 nullHandler = new a.a_2();
    public static final ColorAndCacheUtils sharedHelperV = new ColorAndCacheUtils();
    public static final ColorAndCacheUtils reusableHelperR = new ColorAndCacheUtils();
    public static final vq0 vqInstance = new vq0(1);
    public static final zq0 zqInstance = new zq0(1);
    public static final rp rpInstance = new rp(3);
    public static final yq0 yqInstance = new yq0(2);
    public static final ColorAndCacheUtils defaultInstance = new ColorAndCacheUtils();
    public static final ColorAndCacheUtils sharedHelperU = new ColorAndCacheUtils();
    public static final ColorAndCacheUtils sharedHelperA = new ColorAndCacheUtils();
    public static final ColorAndCacheUtils sharedHelperB = new ColorAndCacheUtils();
    public static final float[][] cat02Matrix = new float[][]{{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] cat02InverseMatrix = new float[][]{{1.8620678f, -1.0112547f, 0.14918678f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.0499644f}};
    /**
     * D65 white in XYZ, with Y scaled to 100.
     */
    public static final float[] whitePoint = new float[]{95.047f, 100.0f, 108.883f};
    /**
     * Maps linear RGB on a 0..100 scale to XYZ. For white (100, 100, 100) the rows give ≈95.05,
     * 100 and ≈108.88, matching whitePoint.
     */
    public static final float[][] srgbToXyzMatrix = new float[][]{{0.41233894f, 0.35762063f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.9503448f}};
    public static final ColorAndCacheUtils sharedHelperG = new ColorAndCacheUtils();
    public static final ColorAndCacheUtils sharedHelperH = new ColorAndCacheUtils();
    public static final u1_2 completingAlreadyState = new u1_2(3, "COMPLETING_ALREADY");
    public static final u1_2 completingWaitingChildrenState = new u1_2(3, "COMPLETING_WAITING_CHILDREN");
    public static final u1_2 completingRetryState = new u1_2(3, "COMPLETING_RETRY");
    public static final u1_2 tooLateToCancelState = new u1_2(3, "TOO_LATE_TO_CANCEL");
    public static final u1_2 sealedState = new u1_2(3, "SEALED");
    public static final n0_2 falseResult = new n0_2(false);
    public static final n0_2 trueResult = new n0_2(true);
    public static String customTabsPackage;
    public static final int[] countryPickerAttrs = new int[]{R.attr.ccp_arrowSize, R.attr.ccp_backgroundColor, R.attr.ccp_clickable, R.attr.ccp_countryPreference, R.attr.ccp_customMasterCountries, R.attr.ccp_defaultCode, R.attr.ccp_defaultNameCode, R.attr.ccp_dialogTextColor, R.attr.ccp_enableHint, R.attr.ccp_enablePhoneAutoFormatter, R.attr.ccp_hideNameCode, R.attr.ccp_hidePhoneCode, R.attr.ccp_keyboardAutoPopOnSearch, R.attr.ccp_selectionDialogShowSearch, R.attr.ccp_setCountryByTimeZone, R.attr.ccp_showFlag, R.attr.ccp_showFullName, R.attr.ccp_textColor, R.attr.ccp_textFont, R.attr.ccp_textSize};

    // Relative luminance (Y) for L* = 50.
    public static float defaultLuminance() {
        // ((50 + 16) / 116)^3 * 100 ≈ 18.42.
        return Float.valueOf((float)Math.pow((50.0f + 16.0) / 116.0, 3.0) * 100.0f).floatValue();
    }

    public static float linearizeChannel(int channel) {
        float normalized = (float)channel / 255.0f;
        // Decodes sRGB to linear light on a 0..100 scale. Channels up to 10 take the linear branch
        // (10/255 ≈ 0.039). 128 gives about 21.59 and 255 gives 100.
        return (normalized <= 0.04045f ? normalized / 12.92f : (float)Math.pow((normalized + 0.055f) / 1.055f, 2.4000000953674316)) * 100.0f;
    }

    /**
     * Maps 0..13 to value + 1. Every other input, including 14 and negatives, gives 0.
     */
    public static int nextOrdinal(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        if (value == 2) {
            return 3;
        }
        if (value == 3) {
            return 4;
        }
        if (value == 4) {
            return 5;
        }
        if (value == 5) {
            return 6;
        }
        if (value == 6) {
            return 7;
        }
        if (value == 7) {
            return 8;
        }
        if (value == 8) {
            return 9;
        }
        if (value == 9) {
            return 10;
        }
        if (value == 10) {
            return 11;
        }
        if (value == 11) {
            return 12;
        }
        if (value == 12) {
            return 13;
        }
        return value == 13 ? 14 : 0;
    }

    public static void checkNotNull(Object object) {
        if (object != null) {
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    public static void checkArgument(String msg, boolean expression) {
        if (expression) {
            return;
        }
        throw new IllegalArgumentException(msg);
    }

    public static int constrainToRange(int value, int min) {
        // The upper bound is fixed at 1073741823 (2^30 - 1), and a larger min throws. For example,
        // (5, 10) gives 10 and (Integer.MAX_VALUE, 0) gives 1073741823.
        if (min > 1073741823) {
            throw new IllegalArgumentException(formatLenient("min (%s) must be less than or equal to max (%s)", Integer.valueOf(min),
                    Integer.valueOf(1073741823)));
        }
        return Math.min(Math.max(value, min), 1073741823);
    }

    @Override
    public o3.w_2 g(o3.w_2 resource, m3.h_2 options) {
        return resource;
    }

    @Override
    public void e(Object object) {
        ((gg0)object).p();
    }

    @Override
    public Object c(f3.c_2 reader, float scale) throws f3.b_2 {
        boolean isArray = reader.F() == 1;
        if (isArray) {
            reader.a();
        }
        double red = reader.v();
        double green = reader.v();
        double blue = reader.v();
        // Alpha is optional and defaults to 1.0.
        double alpha = 1.0;
        if (reader.F() == 7) {
            alpha = reader.v();
        }
        if (isArray) {
            reader.f();
        }
        // Components in the 0..1 range are scaled up to 0..255.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0;
            green *= 255.0;
            blue *= 255.0;
            // Alpha is scaled only when it is itself at most 1, so an explicit alpha above 1 is
            // kept as given.
            if (alpha <= 1.0) {
                alpha *= 255.0;
            }
        }
        // The casts truncate, so 0.5 * 255 = 127.5 becomes 127.
        return Color.argb((int)alpha, (int)red, (int)green, (int)blue);
    }

    @Override
    public Object f(w_2 container) {
        return FirebaseMessagingRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public Object a_7() {
        List list = f7.b0_2.a_5;
        return ((ba_2)z9_2.q.get()).x();
    }

    public static final int growCapacity(int size) {
        if (size < 0) {
            return size;
        }
        if (size < 3) {
            return size + 1;
        }
        if (size < 1073741824) {
            // Sized so a hash table with load factor 0.75 holds size entries without resizing: 12
            // gives 12 / 0.75 + 1 = 17. Below 3 the result is size + 1. Negatives come back
            // unchanged, and 2^30 or more gives Integer.MAX_VALUE.
            return (int)((float)size / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Mode 1 returns true only when yv1.a() is false. Any other mode returns true when yv1.a() is
     * false, and otherwise only when Conscrypt reports a FIPS build.
     */
    public static boolean isFipsModeActive(int mode) {
        if (mode - 1 != 0) {
            if (yv1.a()) {
                Boolean isFipsBuild;
                try {
                    // Reflection keeps Conscrypt out of the compile-time dependencies. Any
                    // exception, including an absent class, counts as not a FIPS build.
                    isFipsBuild = (Boolean)Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null);
                } catch (Exception exception) {
                    yv1.a.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil", "checkConscryptIsAvailableAndUsesFipsBoringSsl", "Conscrypt is not available or does not support checking for FIPS build.");
                    isFipsBuild = Boolean.FALSE;
                }
                if (!isFipsBuild) {
                    return false;
                }
            }
            return true;
        }
        return !yv1.a();
    }

    public static void scheduleTrigger(final p0_2 trigger, String triggerId, long delay) {
        j3_2.b(6, "scheduleTrigger: " + triggerId + " delay: " + delay, null);
        // Each call creates a new Timer with its own thread, and delay is in milliseconds. A
        // TimerTask can be scheduled only once, so passing the same trigger again throws
        // IllegalStateException.
        new Timer("trigger_timer:" + triggerId).schedule(trigger, delay);
    }

    // Reads the PCR from a transport stream packet with the given PID.
    public static long readPcrFromPacket(te1 packet, int packetStart, int pcrPid) {
        packet.e(packetStart);
        // Fewer than 5 readable bytes cannot hold the 4-byte header plus the adaptation field
        // length. Every failure returns -9223372036854775807L (Long.MIN_VALUE + 1) rather than
        // throwing.
        if (packet.c - packet.b < 5) {
            return -9223372036854775807L;
        }
        int header = packet.g();
        // Packets with the transport error bit set are skipped.
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        // The 13-bit PID sits in bits 8 to 20 of the header.
        if ((header >> 8 & 0x1fff) != pcrPid) {
            return -9223372036854775807L;
        }
        // 0x20 marks an adaptation field. Its length must be at least 7 to hold the flags byte and
        // the six PCR bytes, and flag 0x10 says a PCR is present.
        if ((header & 0x20) != 0 && packet.l() >= 7 && packet.c - packet.b >= 7 && (packet.l() & 0x10) == 16) {
            byte[] pcrBytes = new byte[6];
            packet.a(pcrBytes, 0, 6);
            long byte0 = pcrBytes[0];
            long byte1 = pcrBytes[1];
            long byte2 = pcrBytes[2];
            long byte3 = pcrBytes[3];
            long byte4 = pcrBytes[4];
            long low = byte3 & 0xffL;
            // Rebuilds the 33-bit PCR base from bytes 0 to 2, all of byte 3 shifted by one (low +
            // low is low << 1) and the top bit of byte 4. The 9-bit extension that follows is
            // dropped. For example, bytes 00 00 00 01 80 give (1 << 1) | 1 = 3.
            return (byte0 & 0xffL) << 25 | (byte1 & 0xffL) << 17 | (byte2 & 0xffL) << 9 | low + low | (byte4 & 0xffL) >> 7;
        }
        return -9223372036854775807L;
    }

    public static final s0_2 wrapExecutor(Executor executor) {
        if (executor instanceof k0_2) {
            k0_2 dispatcherExecutor = (k0_2)executor;
        }
        return new s0_2(executor);
    }

    public static final Object unwrapValue(Object object) {
        // Values that are not a v0_2, or whose a is null, are returned unchanged.
        v0_2 incomplete = object instanceof v0_2 ? (v0_2)object : null;
        if (incomplete != null) {
            u0_2 state = incomplete.a;
            if (state != null) {
                object = state;
            }
        }
        return object;
    }

    /**
     * Throws the Throwable held by a db.e_2.a_2. Any other value, including null, returns
     * normally.
     */
    public static final void throwIfFailed(Object object) {
        try {
            if (object instanceof db.e_2.a_2) {
                throw ((db.e_2.a_2)object).p;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static final db.e_2.a_2 failure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        return new db.e_2.a_2(th);
    }

    public static Set immutableSetOf(Object[] elements) {
        // A null element throws NullPointerException, and a repeat throws IllegalArgumentException
        // naming it. The set is read-only, and its iteration order follows HashSet, not the array.
        HashSet set = new HashSet<>(elements.length);
        for (Object element : elements) {
            Objects.requireNonNull(element);
            if (!set.add(element)) {
                throw new IllegalArgumentException("duplicate element: " + element);
            }
        }
        return Collections.unmodifiableSet(set);
    }

    public static final Map singleEntryMap(LinkedHashMap frames) {
        // Only the first entry is kept, and an empty map throws NoSuchElementException.
        Map.Entry entry = (Map.Entry)frames.entrySet().iterator().next();
        Map map = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(map, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return map;
    }

    /**
     * The cast to T is erased, so nothing is checked at run time and a checked exception leaves
     * without being declared. The RuntimeException return type lets callers write "throw
     * rethrowUnchecked(t)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T)throwable;
    }

    /**
     * A continuation that is not a g always gets a new i_2 built with 1. Otherwise the i_2 held in
     * its state field is reused when possible, else a new one is built with 2.
     */
    public static final i_2 claimCompletion(fb.d_2 continuation) {
        int reusable = 1;
        if (!(continuation instanceof g)) {
            return new i_2<>(1, continuation);
        }
        g dispatched = (g)continuation;
        i_2 result;
        i_2 claimed;
        while (true) {
            AtomicReferenceFieldUpdater stateUpdater = g.w;
            Object state = stateUpdater.get(dispatched);
            u1_2 claimedMarker = h_2.q;
            result = null;
            // A null state is replaced by the marker and nothing is reused, so the method falls
            // through to the new i_2 built with 2.
            if (state == null) {
                stateUpdater.set(dispatched, claimedMarker);
                claimed = null;
                break;
            }
            if (state instanceof i_2) {
                boolean swapped;
                while (true) {
                    if (stateUpdater.compareAndSet(dispatched, state, claimedMarker)) {
                        swapped = true;
                        break;
                    }
                    // A failed compareAndSet is retried only while the field still holds the same
                    // state. If another thread changed it, the outer loop re-reads and re-examines
                    // it.
                    if (stateUpdater.get(dispatched) != state) {
                        swapped = false;
                        break;
                    }
                }
                if (swapped) {
                    claimed = (i_2)state;
                    break;
                }
                continue;
            }
            // For the marker or a Throwable nothing is thrown, and the loop keeps re-reading the
            // state until it changes.
            if (state != claimedMarker && !(state instanceof Throwable)) {
                throw new IllegalStateException(("Inconsistent state " + state).toString());
            }
        }
        if (claimed != null) {
            AtomicReferenceFieldUpdater continuationState = i_2.v;
            Object current = continuationState.get(claimed);
            // When r() is called, the claimed instance is not reused. Otherwise its two fields are
            // reset before it is returned.
            if (current instanceof q && ((q)current).d != null) {
                claimed.r();
                reusable = 0;
            } else {
                i_2.u.set(claimed, 536870911);
                continuationState.set(claimed, wb.b_2.p);
            }
            if (reusable != 0) {
                result = claimed;
            }
            if (result != null) {
                return result;
            }
        }
        return new i_2<>(2, continuation);
    }

    public static String formatLenient(String template, Object ... args) {
        // Each argument is replaced in the caller's array by its string form, and null becomes
        // "null".
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception exception) {
                    String className = arg.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(arg));
                    String objectId = new StringBuilder(className.length() + 1 + String.valueOf(hash).length())
                            .append(className).append('@').append(hash).toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    String idText = String.valueOf(objectId);
                    logger.log(Level.WARNING,
                            idText.length() != 0 ? "Exception during lenientFormat for ".concat(idText)
                            : new String("Exception during lenientFormat for "), exception);
                    String exceptionName = exception.getClass().getName();
                    arg = new StringBuilder(String.valueOf(objectId).length() + 9 + exceptionName.length())
                            .append("<").append(objectId).append(" threw ").append(exceptionName).append(">")
                            .toString();
                }
            }
            args[index] = arg;
        }
        StringBuilder stringBuilder = new StringBuilder(template.length() + 16 * args.length);
        int argIndex = 0;
        int templateStart = 0;
        while (argIndex < args.length) {
            int placeholder = template.indexOf("%s", templateStart);
            // Placeholders left without an argument stay as literal text, so ("%s %s", 1) gives "1
            // %s".
            if (placeholder == -1) {
                break;
            }
            stringBuilder.append(template, templateStart, placeholder);
            stringBuilder.append(args[argIndex]);
            templateStart = placeholder + 2;
            ++argIndex;
        }
        stringBuilder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in brackets.
        if (argIndex < args.length) {
            stringBuilder.append(" [");
            stringBuilder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                stringBuilder.append(", ");
                stringBuilder.append(args[rest]);
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

    public static y0.c_2 newNamedScope(String name, x0.a_2 corruptionHandler) {
        y0.a_2 migrations = y0.a_2.q;
        cc.b_2 dispatcher = l0_2.b;
        n1_2 job = new n1_2(null);
        dispatcher.getClass();
        bc.d_2 scope = b0_2.a(f_2.a_2.a(dispatcher, job));
        Intrinsics.checkNotNullParameter(name, "name");
        return new y0.c_2(name, corruptionHandler, migrations, scope);
    }

    // Picks a browser package that supports Custom Tabs, caching the result.
    public static String getCustomTabsPackage(Context context) {
        // Only a non-null result is reused. When nothing qualifies, the full lookup runs again on
        // the next call.
        String cached = customTabsPackage;
        if (cached != null) {
            return cached;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        ResolveInfo defaultHandler = packageManager.resolveActivity(viewIntent, 0);
        String defaultPackage = defaultHandler != null ? defaultHandler.activityInfo.packageName : null;
        List<ResolveInfo> handlers = packageManager.queryIntentActivities(viewIntent, 0);
        ArrayList<String> supportingPackages = new ArrayList<>();
        for (ResolveInfo handler : handlers) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(handler.activityInfo.packageName);
            // Keeps only handlers whose package also offers the Custom Tabs service.
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                supportingPackages.add(handler.activityInfo.packageName);
            }
        }
        if (supportingPackages.isEmpty()) {
            customTabsPackage = null;
            return customTabsPackage;
        }
        if (supportingPackages.size() == 1) {
            customTabsPackage = supportingPackages.get(0);
            return customTabsPackage;
        }
        // With several candidates, the default handler is chosen only if it supports Custom Tabs
        // and no resolved activity declares both data authority and data path filters. A
        // RuntimeException from that query counts as no such filter.
        if (!TextUtils.isEmpty(defaultPackage)) {
            boolean hasSpecializedHandler = false;
            try {
                List<ResolveInfo> resolved = context.getPackageManager().queryIntentActivities(viewIntent, PackageManager.GET_RESOLVED_FILTER);
                if (resolved != null && resolved.size() != 0) {
                    for (ResolveInfo info : resolved) {
                        IntentFilter filter = info.filter;
                        if (filter != null && filter.countDataAuthorities() != 0
                                && filter.countDataPaths() != 0 && info.activityInfo != null) {
                            hasSpecializedHandler = true;
                            break;
                        }
                    }
                }
            } catch (RuntimeException exception) {
                Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
            }
            if (!hasSpecializedHandler && supportingPackages.contains(defaultPackage)) {
                customTabsPackage = defaultPackage;
                return customTabsPackage;
            }
        }
        // The fallback order is fixed. If none of these packages is present, the result stays
        // null.
        if (supportingPackages.contains("com.android.chrome")) {
            customTabsPackage = "com.android.chrome";
        } else if (supportingPackages.contains("com.chrome.beta")) {
            customTabsPackage = "com.chrome.beta";
        } else if (supportingPackages.contains("com.chrome.dev")) {
            customTabsPackage = "com.chrome.dev";
        } else if (supportingPackages.contains("com.google.android.apps.chrome")) {
            customTabsPackage = "com.google.android.apps.chrome";
        }
        return customTabsPackage;
    }
}
