// Example host: does the part of Forge and the game that this mod needs, and no more. It loads the
// mod on the stand-in in stubs/, starts a singleplayer world, and runs typed lines; it is the start
// for users and for the tests.
package examplehost;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import github.fafaovo.common.world.ExampleWorldSaveData;
import github.fafaovo.core.registry.CommonSetupEventHandler;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.command.CommandSource;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Each instance holds a server world and a client world with a twin player in each, both built
 * from one profile. run() drives them, and after each line the server's inventory is copied over
 * the client's. Mod loading is static and happens only on the first construction, so later
 * instances share the event subscribers and filled holder fields and only read the config files
 * again.
 */
public class ExampleHost {
    /** The mod's own classes: those in its @Mod class's package; loaded once a process. */
    private static List<Class<?>> modClasses;

    public final ServerWorld serverWorld = new ServerWorld();
    public final World clientWorld = new World(true);
    /**
     * serverPlayer and clientPlayer are replaced together by spawn(), so a reference kept across a
     * respawn points at the old pair.
     */
    public ServerPlayerEntity serverPlayer;
    public PlayerEntity clientPlayer;
    /**
     * The UUID is derived from the name, so it is the same in every run and every instance; join
     * uses the same rule for other names, and 'join Player' would repeat this UUID.
     */
    private final GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8)), "Player");
    /**
     * The mod's commands reach this dispatcher only through the RegisterCommandsEvent posted in
     * the constructor, and only lines starting with '/' are sent to it.
     */
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    /** Loads the mod (or, when it is loaded, its config files again) and starts a world with one player. */
    public ExampleHost(Path gameDir) throws Exception {
        // modClasses is static, so the class scan, registry events and setup events run once per
        // process; a second host only reloads configs, so config files changed between hosts are
        // read again.
        if (modClasses == null) {
            loadMod(gameDir);
        } else {
            loadConfigs(gameDir);
        }
        Minecraft minecraft = Minecraft.func_71410_x();
        minecraft.field_71441_e = clientWorld;
        minecraft.func_147108_a(null);
        // The profile starts in the operator set; the 'op' line adds or removes it later.
        serverWorld.operators.add(profile.getId());
        // Posted for every new host, before the player spawns, so each host's own dispatcher gets
        // the commands; the subscribers themselves were registered once, in loadMod.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        spawn(new ServerPlayerEntity(serverWorld, profile));
    }

    /**
     * Reads standard input until it ends and prints each line's captured output, since run()
     * redirects System.out while the line executes.
     */
    public static void main(String[] args) throws Exception {
        ExampleHost host = new ExampleHost(Paths.get("."));
        System.out.println("world started; type lines (/<command>, tick [n], give <item> [count], status, ...)");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.print(host.run(line));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void loadMod(Path gameDir) throws Exception {
        Items.field_190931_a.getRegistryName(); // the game registers its own items before any mod's
        // The directory two levels above META-INF/mods.toml is taken as the class root, so the
        // resource must resolve to a file path that can be walked.
        URL modsToml = ExampleHost.class.getClassLoader().getResource("META-INF/mods.toml");
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        Config mods = new TomlParser().parse(modsToml.openStream(), StandardCharsets.UTF_8);
        // Only the first mods entry's modId is used, both to find the @Mod class and to match
        // subscribers.
        String modId = ((List<Config>) mods.get("mods")).get(0).get("modId");
        List<Class<?>> all;
        try (Stream<Path> files = Files.walk(root)) {
            all = files.filter(file -> file.toString().endsWith(".class"))
                    .map(file -> root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", ""))
                    .map(ExampleHost::classNamed).collect(Collectors.toList());
        }
        // Throws if no class carries @Mod with that id; if several do, the first in walk order
        // wins.
        Class<?> modClass = all.stream().filter(type -> type.isAnnotationPresent(Mod.class)
                && type.getAnnotation(Mod.class).value().equals(modId)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
        // Only classes in the @Mod class's package or below it count as the mod's; the trailing
        // dot means a mod class in package a.b keeps a.b.c.D but drops a.bc.D.
        modClasses = all.stream().filter(type -> type.getName().startsWith(modClass.getPackage().getName() + "."))
                .collect(Collectors.toList());

        EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The @Mod class needs a public no-argument constructor, or getConstructor throws.
        modClass.getConstructor().newInstance();
        for (Class<?> type : modClasses) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber counts when its modid is empty or equal to this mod's id and its dist
            // list contains CLIENT; MOD-bus subscribers go to the mod bus, all others to the Forge
            // bus.
            if (subscriber != null && (subscriber.modid().isEmpty() ? modId : subscriber.modid()).equals(modId)
                    && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // After each registry event, the @ObjectHolder fields whose type fits that registry are
        // filled, so block holders are already set when the ITEMS event is posted.
        for (ForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.TILE_ENTITIES, ForgeRegistries.CONTAINERS, ForgeRegistries.ENCHANTMENTS)) {
            modBus.post(new RegistryEvent.Register(registry));
            for (Field field : annotatedFields(ObjectHolder.class)) {
                // A field is filled once for every listed registry whose super type its type
                // extends; a field matching none stays as it was.
                if (registry.getRegistrySuperType().isAssignableFrom(field.getType())) {
                    field.set(null, registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())));
                }
            }
        }
        // Configs load after registration and before the common and client setup events, so setup
        // handlers can read config values.
        loadConfigs(gameDir);
        // Common setup runs before client setup.
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        // This must follow the setup events, because capabilities are registered in
        // FMLCommonSetupEvent handlers such as CommonSetupEventHandler.onSetupEvent; until then
        // SPEED_UP_CAPABILITY is null.
        for (Field field : annotatedFields(CapabilityInject.class)) {
            field.set(null, CapabilityManager.INSTANCE.get(field.getAnnotation(CapabilityInject.class).value()));
        }
        // Every namespace folder under assets that has lang/en_us.json adds its keys to the shared
        // translation map, a later file overwriting any key an earlier one set; a missing assets
        // folder makes Files.list throw.
        try (Stream<Path> namespaces = Files.list(root.resolve("assets"))) {
            for (Path lang : namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::exists).collect(Collectors.toList())) {
                try (Reader reader = Files.newBufferedReader(lang, StandardCharsets.UTF_8)) {
                    TranslationTextComponent.LANGUAGE.putAll(new Gson().fromJson(reader, Map.class));
                }
            }
        }
    }

    /**
     * The false argument loads the class without initialising it, so no static initialiser runs
     * during the scan; a name that cannot be found aborts loading with IllegalStateException.
     */
    private static Class<?> classNamed(String name) {
        try {
            return Class.forName(name, false, ExampleHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Needs modClasses, so it can only run after the scan in loadMod; it looks only at fields
     * declared directly in each class and makes them accessible, and its callers set them with a
     * null target, which fits static fields.
     */
    private static List<Field> annotatedFields(Class<? extends java.lang.annotation.Annotation> annotation) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type : modClasses) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(annotation)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * Each config registered with ModLoadingContext reads gameDir/config/its file name, e.g.
     * gameDir '.' and file name x-common.toml give ./config/x-common.toml.
     */
    private static void loadConfigs(Path gameDir) throws Exception {
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            config.getSpec().load(gameDir.resolve("config").resolve(config.getFileName()));
        }
    }

    /** The player joins (or rejoins) the server's world, then its twin joins the client's. */
    private void spawn(ServerPlayerEntity player) {
        // On a respawn the old pair leaves both worlds first, so tick() never meets two copies of
        // Player; on the first call both fields are still null.
        if (serverPlayer != null) {
            serverWorld.removeEntity(serverPlayer);
            clientWorld.removeEntity(clientPlayer);
        }
        serverPlayer = player;
        clientPlayer = new PlayerEntity(clientWorld, profile);
        // Power.handlePacket reads the client player back from field_71439_g, so it must point at
        // the new twin.
        Minecraft.func_71410_x().field_71439_g = clientPlayer;
        serverWorld.addEntity(serverPlayer);
        clientWorld.addEntity(clientPlayer);
    }

    /** Runs one typed line and returns what it printed. */
    public String run(String line) {
        // System.out is swapped for a buffer while the line runs, so whatever the mod prints also
        // lands in the returned text; the finally block restores the console even on errors.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        try {
            System.setOut(new PrintStream(out, true, "UTF-8"));
            execute(line.trim());
            // The inventory copy is skipped when the line threw.
            syncInventory();
        } catch (Exception e) {
            System.out.println("error: " + e);
        } finally {
            System.setOut(console);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private void execute(String line) throws Exception {
        if (line.startsWith("/")) {
            try {
                // The slash is stripped and the source comes from the server player; the number
                // execute returns is printed as 'result n'.
                System.out.println("result " + dispatcher.execute(line.substring(1), serverPlayer.func_195051_bN()));
            } catch (CommandSyntaxException e) {
                System.out.println("error: " + e.getMessage());
            }
            return;
        }
        // After trimming, words split on runs of whitespace, so 'give  x  3' gives [give, x, 3];
        // an empty line yields one empty word and reaches the unknown-line branch.
        String[] word = line.split("\\s+");
        switch (word[0]) {
            case "tick":
                // 'tick 20' runs 20 ticks, a bare 'tick' runs one, and 'tick 0' or a negative
                // count runs none.
                for (int i = word.length > 1 ? Integer.parseInt(word[1]) : 1; i > 0; i--) {
                    tick();
                }
                break;
            case "give":
                // The stack goes to the server player only; the client sees it once run() copies
                // the inventory.
                serverPlayer.func_191521_c(new ItemStack(item(word[1]), word.length > 2 ? Integer.parseInt(word[2]) : 1));
                break;
            case "wear":
                // The slot name is upper-cased for the enum, e.g. 'head' becomes HEAD.
                wear(EquipmentSlotType.valueOf(word[1].toUpperCase()), word);
                break;
            case "eat":
                for (PlayerEntity player : players()) {
                    ItemStack held = player.func_184586_b(Hand.MAIN_HAND);
                    if (!held.func_77973_b().isFood()) {
                        throw new IllegalStateException("the held item is no food");
                    }
                    // The stack returned for the eaten item replaces the selected hotbar slot; the
                    // server's result is then copied over the client's by syncInventory.
                    player.field_71071_by.mainInventory[player.field_71071_by.currentItem] = held.func_77973_b().func_77654_b(held, player.func_130014_f_(), player);
                }
                break;
            case "use":
                for (PlayerEntity player : players()) {
                    player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(player.func_130014_f_(), player, Hand.MAIN_HAND);
                }
                break;
            case "useon":
                for (PlayerEntity player : players()) {
                    // Words 1 to 3 are the position and word 4 the face, e.g. 'useon 0 64 0 up'
                    // targets the UP face of 0,64,0.
                    player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND,
                            new BlockRayTraceResult(pos(word, 1), Direction.valueOf(word[4].toUpperCase()))));
                }
                break;
            case "sneak":
                for (PlayerEntity player : players()) {
                    // Only 'on' turns sneaking on; any other word turns it off.
                    player.func_226284_e_(word[1].equals("on"));
                }
                break;
            case "goto":
                for (PlayerEntity player : players()) {
                    player.func_70634_a(Double.parseDouble(word[1]), Double.parseDouble(word[2]), Double.parseDouble(word[3]));
                }
                break;
            case "op":
                // Only the literal 'on' adds; any other word removes the profile from the operator
                // set.
                if (word[1].equals("on")) {
                    serverWorld.operators.add(profile.getId());
                } else {
                    serverWorld.operators.remove(profile.getId());
                }
                break;
            case "place":
                // The block name is word 1 and the position words 2 to 4; a new BlockState of the
                // block is set in both worlds.
                Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(word[1]));
                if (block == null) {
                    throw new IllegalArgumentException("no block " + word[1]);
                }
                for (PlayerEntity player : players()) {
                    player.func_130014_f_().setBlockState(pos(word, 2), new BlockState(block));
                }
                break;
            case "insert":
                // Only the server world is used: words 1 to 3 are the position, word 4 the item,
                // word 5 an optional count. The printed amount is count minus func_190916_E() of
                // the stack insertItem returns, e.g. count 64 with a returned value of 10 prints
                // 'inserted 54'; nothing prints when there is no handler on the top face.
                TileEntity tileEntity = serverWorld.func_175625_s(pos(word, 1));
                int count = word.length > 5 ? Integer.parseInt(word[5]) : 1;
                if (tileEntity == null) {
                    throw new IllegalArgumentException("nothing takes items there");
                }
                tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).ifPresent(handler ->
                        System.out.println("inserted " + (count - handler.insertItem(0, new ItemStack(item(word[4]), count), false).func_190916_E())));
                break;
            case "open":
                // The block is activated in both worlds, and whatever screen is then current is
                // drawn; the line throws if no screen is current.
                BlockPos at = pos(word, 1);
                for (PlayerEntity player : players()) {
                    BlockState state = player.func_130014_f_().getBlockState(at);
                    state.getBlock().func_225533_a_(state, player.func_130014_f_(), at, player, Hand.MAIN_HAND, new BlockRayTraceResult(at, Direction.UP));
                }
                // Tracked values are copied before drawing, so the screen works from the server's
                // numbers.
                syncContainer();
                Screen screen = Minecraft.func_71410_x().currentScreen;
                if (screen == null) {
                    throw new IllegalStateException("no screen opened");
                }
                screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
                break;
            case "hud":
                // One Post event for ALL elements, so each HUD handler draws once.
                MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), RenderGameOverlayEvent.ElementType.ALL));
                break;
            case "tooltip":
                // Reads the client twin's held item, which matches the server's as of the last
                // inventory copy.
                ItemStack held = clientPlayer.func_184586_b(Hand.MAIN_HAND);
                List<ITextComponent> tooltip = new ArrayList<>();
                held.func_77973_b().func_77624_a(held, clientWorld, tooltip, new ITooltipFlag() { });
                tooltip.forEach(text -> System.out.println(text.getString()));
                break;
            case "fluid":
                BlockEvent.CreateFluidSourceEvent event = new BlockEvent.CreateFluidSourceEvent(new BlockState(null, Fluids.field_204546_a));
                MinecraftForge.EVENT_BUS.post(event);
                // Only a DENY result prints 'denied'; DEFAULT and ALLOW both print 'allowed'.
                System.out.println(event.getResult() == Event.Result.DENY ? "denied" : "allowed");
                break;
            case "respawn":
                ServerPlayerEntity reborn = new ServerPlayerEntity(serverWorld, profile);
                // Clone is posted before spawn() replaces the old player, so handlers can still
                // read it; Forge's wasDeath flag is true unless the line is 'respawn end'.
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(reborn, serverPlayer, !(word.length > 1 && word[1].equals("end"))));
                spawn(reborn);
                break;
            case "join":
                // The new player is added to both worlds without a kept reference: tick() ticks
                // it, but commands and status still act on Player.
                GameProfile other = new GameProfile(UUID.nameUUIDFromBytes(word[1].getBytes(StandardCharsets.UTF_8)), word[1]);
                serverWorld.addEntity(new ServerPlayerEntity(serverWorld, other));
                clientWorld.addEntity(new PlayerEntity(clientWorld, other));
                break;
            case "status":
                status();
                break;
            default:
                System.out.println("unknown line: " + line);
        }
    }

    /**
     * Reads three integer words from index 'from' on, e.g. from 2 on 'place x 1 2 3' gives
     * BlockPos(1, 2, 3).
     */
    private static BlockPos pos(String[] word, int from) {
        return new BlockPos(Integer.parseInt(word[from]), Integer.parseInt(word[from + 1]), Integer.parseInt(word[from + 2]));
    }

    /** An item in an armour slot, enchanted up to the enchantment's highest level. */
    private void wear(EquipmentSlotType slot, String[] word) {
        ItemStack stack = new ItemStack(item(word[2]));
        // An enchantment needs both name and level: 'wear head item name' has only four words, so
        // its name is ignored.
        if (word.length > 4) {
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(word[3]));
            int level = Integer.parseInt(word[4]);
            if (enchantment == null || level > enchantment.func_77325_b()) {
                throw new IllegalArgumentException("no enchantment " + word[3] + " at level " + level);
            }
            stack.addEnchantment(enchantment, level);
        }
        // The slot ordinal minus 2 is the armour index, so with the hand slots first FEET (ordinal
        // 2) maps to 0 and HEAD (ordinal 5) to 3, while 'wear mainhand' gives -2 and throws. The
        // stack goes to the server player only.
        serverPlayer.field_71071_by.armorInventory[slot.ordinal() - 2] = stack;
    }

    private List<PlayerEntity> players() {
        // Server player first, so in each loop the server side acts before the client.
        return Arrays.asList(serverPlayer, clientPlayer);
    }

    /**
     * Throws for names with no registered item, which run() reports as an error line.
     */
    private static Item item(String name) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
        if (item == null) {
            throw new IllegalArgumentException("no item " + name);
        }
        return item;
    }

    /** One game tick: on each side every player ticks (START, END), then the tile entities; open container values reach the client. */
    private void tick() {
        for (World world : Arrays.asList(serverWorld, clientWorld)) {
            // The entity list is copied first, so a tick that adds or removes entities does not
            // disturb the loop.
            for (Entity entity : new ArrayList<>(world.getEntities())) {
                PlayerEntity player = (PlayerEntity) entity; // players are the only entities here
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                player.tick();
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            }
            // Tile entities tick after all players on that side, and the server side finishes
            // before the client side starts.
            world.tickTileEntities();
        }
        syncContainer();
    }

    /** The server sends each inventory slot to the client, which keeps a copy. */
    private void syncInventory() {
        copy(serverPlayer.field_71071_by.mainInventory, clientPlayer.field_71071_by.mainInventory);
        copy(serverPlayer.field_71071_by.armorInventory, clientPlayer.field_71071_by.armorInventory);
    }

    private static void copy(ItemStack[] from, ItemStack[] to) {
        for (int slot = 0; slot < from.length; slot++) {
            // Each stack is written to a fresh CompoundNBT and read back, so the client gets its
            // own object; every server slot must hold a non-null stack.
            to[slot] = ItemStack.read(from[slot].write(new CompoundNBT()));
        }
    }

    /**
     * Arrays are paired by position: for each server array, the value read at every index below
     * its func_221478_a() is passed to the client array at the same position, so both containers
     * must add their arrays in the same order. Nothing is copied unless both players have a
     * container open.
     */
    private void syncContainer() {
        Container server = serverPlayer.openContainer;
        Container client = clientPlayer.openContainer;
        if (server != null && client != null) {
            for (int array = 0; array < server.trackedIntArrays.size(); array++) {
                for (int index = 0; index < server.trackedIntArrays.get(array).func_221478_a(); index++) {
                    client.trackedIntArrays.get(array).func_221477_a(index, server.trackedIntArrays.get(array).func_221476_a(index));
                }
            }
        }
    }

    private void status() {
        System.out.println("position " + serverPlayer.func_226277_ct_() + " " + serverPlayer.func_226278_cu_() + " " + serverPlayer.func_226281_cx_());
        // The two levels differ until something sets the client's, such as Power.handlePacket.
        System.out.println("power server " + level(serverPlayer) + " client " + level(clientPlayer));
        System.out.println("world power " + ExampleWorldSaveData.get(serverWorld).getPower());
        for (EffectInstance effect : serverPlayer.getActivePotionMap().values()) {
            System.out.println("effect " + effect.getPotion().getId() + " amplifier " + effect.getAmplifier() + " ticks " + effect.getDuration());
        }
        ItemStack held = serverPlayer.func_184586_b(Hand.MAIN_HAND);
        System.out.println("held " + held.func_77973_b().getRegistryName() + " x" + held.func_190916_E());
    }

    private static float level(PlayerEntity player) {
        // Starts as NaN and is overwritten only when the player has the capability, so a player
        // without it prints NaN rather than 0.
        float[] level = {Float.NaN};
        player.getCapability(CommonSetupEventHandler.SPEED_UP_CAPABILITY).ifPresent(c -> level[0] = c.getLevel());
        return level[0];
    }
}
