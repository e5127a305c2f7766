// Stand-in for PaperParcel's PaperParcelable (nz.bradcampbell:paperparcel, which no registry serves).
// The props that implement it write themselves through their PaperParcel* classes.
package paperparcel;

import android.os.Parcelable;

public interface PaperParcelable extends Parcelable {
}
