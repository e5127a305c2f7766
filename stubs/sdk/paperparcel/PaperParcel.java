// Stand-in for PaperParcel's annotation (nz.bradcampbell:paperparcel, which no registry serves).
// No annotation processor runs: the PaperParcel* classes of the annotated props are in the tree as source.
package paperparcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface PaperParcel {
}
