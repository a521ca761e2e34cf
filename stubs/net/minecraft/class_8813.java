// Stand-in for Minecraft's SaplingGenerator.
package net.minecraft;

public record class_8813(class_2248 tree) {}
