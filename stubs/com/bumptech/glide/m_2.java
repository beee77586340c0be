/* Stand-in for a shrunk Glide-internal request class that the app's merged code names (Glide does not serve it under this name): only the members it calls. */
package com.bumptech.glide;

/** A pending request posted back to its owner c, which handles it in i. */
public class m_2 {
    public interface Owner {
        void i(m_2 pending);
    }

    public final Owner c;

    public m_2(Owner c) {
        this.c = c;
    }
}
