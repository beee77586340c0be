/*
 * Gathers rule items into a list in one of two modes picked by the constructor. Kind 1 keeps each
 * item as given and records any OrderAnnotation order in the current RuleContainer. Any other kind
 * wraps each item, as a ConfigSource, in a RuleEntry that carries its PriorityAnnotation order.
 */
package app.registry;

import annotations.OrderAnnotation;
import annotations.PriorityAnnotation;

import java.util.ArrayList;

import config.ConfigSource;

import rules.BlockRunner;
import rules.RuleContainer;
import rules.RuleEntry;

import introspect.AnnotationAccessor;

public final class RuleCollector {
    public final ArrayList items;
    public int kind;

    public RuleCollector() {
        this(1);
    }

    /**
     * The owner argument is not stored and only selects kind 2.
     */
    public RuleCollector(final Object owner) {
        this(2);
    }

    public RuleCollector(int kind) {
        this.kind = kind;
        // Every kind gets a fresh empty list, so items is never null.
        switch (kind) {
            case 1:
            case 2:
                this.items = new ArrayList();
                return;
            default:
                this.items = new ArrayList();
        }
    }

    public void collect(final AnnotationAccessor accessor, final Object item) {
        switch (kind) {
            // Kind 2 lands here, and item must be a ConfigSource or the cast throws. A missing
            // PriorityAnnotation leaves the order null.
            default: {
                ConfigSource info = (ConfigSource) item;
                PriorityAnnotation orderAnno = (PriorityAnnotation) accessor.getAnnotation(PriorityAnnotation.class);
                Integer order = orderAnno != null ? orderAnno.order() : null;
                items.add(new RuleEntry(info, 1, order));
                return;
            }
            case 1: {
                ArrayList rules = items;
                OrderAnnotation anno = (OrderAnnotation) accessor.getAnnotation(OrderAnnotation.class);
                // The order is recorded only when both the annotation and a current container
                // exist, but the item is added to the list either way.
                if (anno != null) {
                    RuleContainer container = (RuleContainer) BlockRunner.CURRENT_RULE_CONTAINER.get();
                    if (container != null) {
                        int order = anno.order();
                        container.orders.put(item, order);
                    }
                }
                rules.add(item);
            }
        }
    }
}
