/*
 * Declares every setting of the mod in one Forge config spec, grouped into sections: the energy
 * direction and step, the machine range, two integer lists used at the increase and decrease
 * stages, the GUI stage size, maximum, name and position, and the toggles for three commands.
 * Other code reads each value through its ConfigValue's get(), as the command and tick handlers
 * do.
 */
package github.fafaovo.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public final class exampleconfig {
    /**
     * The builder must be created before the static block runs, so this field has to stay above
     * it; each push must be matched by a pop before build.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned only at the end of the static block, after every define call, so the built spec
     * holds all entries.
     */
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Integer> example_integer;
    public static final ForgeConfigSpec.ConfigValue<Boolean> example_boolean;

    public static final ForgeConfigSpec.ConfigValue<Integer> machine_pos;

    //能量增加 减少状态
    public static final ForgeConfigSpec.ConfigValue<List<Integer>> buff_size_true;
    public static final ForgeConfigSpec.ConfigValue<List<Integer>> buff_size_false;
    public static final ForgeConfigSpec.ConfigValue<Integer> buff_value;
    public static final ForgeConfigSpec.ConfigValue<Integer> max_power;
    public static final ForgeConfigSpec.ConfigValue<Integer> power_h;
    public static final ForgeConfigSpec.ConfigValue<Integer> power_w;
    public static final ForgeConfigSpec.ConfigValue<Boolean> power_name_boolean;
    public static final ForgeConfigSpec.ConfigValue<String> power_name;

    public static final ForgeConfigSpec.ConfigValue<Boolean> sethome_boolean;
    public static final ForgeConfigSpec.ConfigValue<Boolean> back_boolean;
    public static final ForgeConfigSpec.ConfigValue<Boolean> gethand_boolean;

    static {
        // Entries defined between this push and the pop below are stored under this section name
        // in the config file.
        BUILDER.push("Config for deep_capacity mod");

        example_boolean = BUILDER.comment("Increase or decrease . true: Increase.\n 模组增加或者是减少能量").define("deep_boolean", true);
        // defineInRange fixes the default and the allowed bounds, so a configured step can only be
        // between 0 and 1000.
        example_integer = BUILDER.comment("The speed at which the energy bar increases\n 每段时间增加/减少的值").defineInRange("deep", 10, 0, 1000);

        BUILDER.pop();
        //机器
        BUILDER.push("Machine");

        machine_pos = BUILDER.comment("The Machine Scope\n 机器的范围").defineInRange("machine_pos", 20, 0, 100);

        BUILDER.pop();
        BUILDER.push("buff or debuff");

        // The default list is filled through an anonymous ArrayList subclass. Entries are plain
        // integers whose meaning depends on the code that reads this list.
        buff_size_true = BUILDER.comment("if deep_boolean is true , give the following effect\n 如果deep_boolean为真时,在一定值时会给与如下效果").define("buff", new ArrayList<Integer>() {{
            add(18);
            add(2);
            add(27);
            add(31);
            add(4);
            add(19);
        }});
        buff_size_false = BUILDER.comment("if example_boolean is false , give the following effect\n 如果example_boolean为假时,在一定值时会给与如下效果").define("debuff", new ArrayList<Integer>() {{
            add(26);
            add(1);
            add(5);
            add(3);
            add(16);
            add(10);
            add(11);
        }});
        BUILDER.pop();
        //GUI
        BUILDER.push("GUI value");
        // Size of one GUI stage. With the defaults, a maximum of 20000 and a stage size of 2000
        // give ten stages.
        buff_value = BUILDER.comment("Values of requirements for each phase\n GUI每个阶段需求的值").defineInRange("buff_value", 2000, 0, 114514);

        max_power = BUILDER.comment("gui_capacity_Max\n GUI最大值").defineInRange("max_power", 20000, 0, 11451400);

        BUILDER.pop();
        BUILDER.push("GUI name");

        power_name_boolean = BUILDER.comment("When changing the value to true, the custom name is used\n 改值为真时，将使用自定义的名字").define("power_name_boolean", false);
        // The default is the four-letter text "null", not a Java null.
        power_name = BUILDER.comment("gui capacity name\n 自定义的名称").define("gui_capacity_name", "null");
        BUILDER.pop();

        BUILDER.push("GUI pos");
        power_h = BUILDER.comment("gui h").defineInRange("power_h", 5, 0, 100);
        power_w = BUILDER.comment("gui w").defineInRange("power_w", 10, 0, 100);

        BUILDER.pop();
        BUILDER.push("cmd bus");

        // These three toggles are read only when commands are registered.
        sethome_boolean = BUILDER.comment("Whether to enable the command\n 是否开启命令").define("set-home", true);
        back_boolean = BUILDER.comment("Whether to enable the command\n 是否开启命令").define("back", true);
        gethand_boolean = BUILDER.comment("Whether to enable the command\n 是否开启命令").define("gethand", false);
        BUILDER.pop();

        SPEC = BUILDER.build();
    }

}
