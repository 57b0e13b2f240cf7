// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    /**
     * Only ALL here; Forge has one per overlay part.
     */
    public enum ElementType { ALL }

    private final MatrixStack matrixStack;
    private final ElementType type;

    public RenderGameOverlayEvent(MatrixStack matrixStack, ElementType type) {
        this.matrixStack = matrixStack;
        this.type = type;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public ElementType getType() {
        return type;
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(MatrixStack matrixStack, ElementType type) {
            super(matrixStack, type);
        }
    }
}
