// Stand-in for the ExoPlayer media item: keeps the item's Uri.
package j3;
import android.net.Uri;
public class k0_2 { public final Uri b; k0_2(Uri b) { this.b = b; } public static class c_2 { public Uri b; public k0_2 a() { return new k0_2(b); } } }
