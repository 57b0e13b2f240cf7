// Stand-in for Minecraft 1.16.5 (blaze3d): only the members this mod calls; nothing is transformed.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
