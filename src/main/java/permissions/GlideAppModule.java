package permissions;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Abstract subclass of Glide's AppGlideModule that adds no members.
 */
public abstract class GlideAppModule extends AppGlideModule {

}
