package permissions;

import com.bumptech.glide.e_2;

/**
 * Abstract subclass of e_2 that adds no members.
 */
public abstract class GlideAppModule extends e_2 {

}
