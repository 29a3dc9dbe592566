// Stand-in for Minecraft's ModelTransformationMode.
package net.minecraft;

public enum class_811 {
    field_4315("none"), field_4323("thirdperson_lefthand"), field_4320("thirdperson_righthand"), field_4321("firstperson_lefthand"),
    field_4322("firstperson_righthand"), field_4316("head"), field_4317("gui"), field_4318("ground"), field_4319("fixed");

    private final String name;

    class_811(String name) { this.name = name; }
    public String method_15434() { return name; }
}
