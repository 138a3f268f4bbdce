package androidx.databinding;

/**
 * The app's binding component, which the databinding compiler generates in an app module. The
 * app's binding adapters are all static, so it carries no getters.
 */
public interface DataBindingComponent {
}
