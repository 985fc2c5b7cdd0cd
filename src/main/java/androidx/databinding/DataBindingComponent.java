package androidx.databinding;

/**
 * The data binding compiler generates this interface in each app (one getter per class with
 * instance @BindingAdapter methods); this app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
