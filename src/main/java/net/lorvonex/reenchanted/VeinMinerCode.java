/*
 * Makes breaking a listed ore with a tiered tool that carries the reenchanted:vein_miner
 * enchantment also break connected blocks of the same type. onBlockBreak filters the event by
 * player, tool, enchantment level, block set and tool tier, then hands the origin position to
 * mineAdjacentBlocks with a fresh visited set. That recursion removes each matching block, gives
 * the player a fixed stack from getDrop and spreads to six derived positions, after which the
 * original event is cancelled. isToolValidForBlock and getDrop both key on the block's registry
 * path.
 */
package net.lorvonex.reenchanted;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the static onBlockBreak with the Forge event bus, while the constructor
 * lets the same class serve as the Enchantment type.
 */
@Mod.EventBusSubscriber
public class VeinMinerCode extends Enchantment
{
    /**
     * Passes rarity, category and slots straight to Enchantment and keeps no state of its own.
     */
    public VeinMinerCode(Enchantment.Rarity rarityIn, EnchantmentCategory type, EquipmentSlot[] slots)
    {
        super(rarityIn, type, slots);
    }
    
    /**
     * Blocks that may start a vein; breaking any other block leaves the event untouched.
     */
    private static final Set<Block> MINABLE_BLOCKS = new HashSet<>();
    
    static
    {
        // Diamond
        MINABLE_BLOCKS.add(Blocks.f_50089_); // Diamond Ore
        MINABLE_BLOCKS.add(Blocks.f_152474_); // Deepslate Diamond Ore

        // Iron
        MINABLE_BLOCKS.add(Blocks.f_49996_); // Iron Ore
        MINABLE_BLOCKS.add(Blocks.f_152468_); // Deepslate Iron Ore

        // Gold
        MINABLE_BLOCKS.add(Blocks.f_49995_); // Gold Ore
        MINABLE_BLOCKS.add(Blocks.f_152467_); // Deepslate Gold Ore

        // Emerald
        MINABLE_BLOCKS.add(Blocks.f_50264_); // Emerald Ore
        MINABLE_BLOCKS.add(Blocks.f_152479_); // Deepslate Emerald Ore

        // Nether Quartz
        MINABLE_BLOCKS.add(Blocks.f_50331_); // Nether Quartz Ore

        // Coal
        MINABLE_BLOCKS.add(Blocks.f_49997_); // Coal Ore
        MINABLE_BLOCKS.add(Blocks.f_152469_); // Deepslate Coal Ore

        // Copper
        MINABLE_BLOCKS.add(Blocks.f_152505_); // Copper Ore
        MINABLE_BLOCKS.add(Blocks.f_152506_); // Deepslate Copper Ore

        // Lapis
        MINABLE_BLOCKS.add(Blocks.f_50059_); // Lapis Ore
        MINABLE_BLOCKS.add(Blocks.f_152472_); // Deepslate Lapis Ore

        // Nether Gold
        MINABLE_BLOCKS.add(Blocks.f_49998_); // Nether Gold Ore

        // Redstone
        MINABLE_BLOCKS.add(Blocks.f_50173_); // Redstone Ore
        MINABLE_BLOCKS.add(Blocks.f_152473_); // Deepslate Redstone Ore
    }
    
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event)
    {
        Player player = event.getPlayer();
        if (player == null)
        {
            return;
        }
        
        ItemStack toolStack = player.m_21205_();
        if (!(toolStack.m_41720_() instanceof TieredItem tiered)) return;
        
        // Look up the enchantment from the registry
        Enchantment veinMiner = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("reenchanted", "vein_miner"));
        // The enchantment is looked up by its id on every break, and a null result ends handling,
        // so nothing happens while it is not registered.
        if (veinMiner == null)
        {
            return;
        }
        
        // Only proceed if enchantment is present
        if (EnchantmentHelper.m_44843_(veinMiner, toolStack) == 0)
        {
            return;
        }
        
        // Assumes the event's level is a Level; the cast throws for any other LevelAccessor.
        Level level = (Level) event.getLevel();
        BlockPos pos = event.getPos();
        BlockState originState = event.getState();
        
        Block targetBlock = originState.m_60734_();
        if (!MINABLE_BLOCKS.contains(targetBlock))
        {
            return;
        }
        
        // Check if the tool is valid for breaking the block
        if (!isToolValidForBlock(tiered, originState))
        {
            return;
        }
        
        // The first call receives the origin position itself, so the origin block is broken and
        // paid out by the recursion. Cancelling afterwards keeps the normal break and drop from
        // happening as well.
        Set<BlockPos> visited = new HashSet<>();
        mineAdjacentBlocks(level, pos, originState, player, toolStack, visited);
        
        // Cancel the event to prevent the original block from being dropped
        event.setCanceled(true);
    }
    
    private static boolean isToolValidForBlock(TieredItem tiered, BlockState state)
    {
        Block block = state.m_60734_();
        int tierLevel = tiered.m_43314_().m_6604_();
        ResourceLocation name = ForgeRegistries.BLOCKS.getKey(block);
        
        // Maps the registry path to a minimum tier level. For example, a tool of tier level 1 on
        // "diamond_ore" gives 1 >= 2, which is false, so the vein is skipped. Paths not listed
        // fall to the default and also return false.
        return switch (name.m_135815_())
        {
            case "coal_ore", "deepslate_coal_ore", "nether_gold_ore", "nether_quartz_ore" -> tierLevel >= 0; // Wooden+
            case "iron_ore", "deepslate_iron_ore", "gold_ore", "deepslate_gold_ore", "copper_ore", "deepslate_copper_ore", "redstone_ore", "deepslate_redstone_ore", "lapis_ore", "deepslate_lapis_ore" -> tierLevel >= 1; // Stone+
            case "diamond_ore", "deepslate_diamond_ore", "emerald_ore", "deepslate_emerald_ore" -> tierLevel >= 2; // Iron+
            default -> false;
        };
    }
    
    private static ItemStack getDrop(Block block)
    {
        ResourceLocation name = ForgeRegistries.BLOCKS.getKey(block);
        
        // Drops are fixed stacks that take nothing from the tool: nether gold ore gives 2, lapis
        // and redstone give 4, and the rest give 1. A path outside these cases returns
        // ItemStack.f_41583_.
        return switch (name.m_135815_())
        {
            case "coal_ore", "deepslate_coal_ore" -> new ItemStack(Items.f_42413_);
            case "iron_ore", "deepslate_iron_ore" -> new ItemStack(Items.f_151050_);
            case "gold_ore", "deepslate_gold_ore" -> new ItemStack(Items.f_151053_);
            case "nether_gold_ore" -> new ItemStack(Items.f_42587_, 2);
            case "copper_ore", "deepslate_copper_ore" -> new ItemStack(Items.f_151051_);
            case "lapis_ore", "deepslate_lapis_ore" -> new ItemStack(Items.f_42534_, 4);
            case "diamond_ore", "deepslate_diamond_ore" -> new ItemStack(Items.f_42415_);
            case "emerald_ore", "deepslate_emerald_ore" -> new ItemStack(Items.f_42616_);
            case "redstone_ore", "deepslate_redstone_ore" -> new ItemStack(Items.f_42451_, 4);
            case "nether_quartz_ore" -> new ItemStack(Items.f_42692_);
            default -> ItemStack.f_41583_;
        };
    }
    
    private static void mineAdjacentBlocks(Level level, BlockPos pos,
                                           BlockState originState, Player player,
                                           ItemStack toolStack, Set<BlockPos> visited)
    {
        // The position is marked before the block check, so a position holding another block is
        // also recorded and never read again during this break.
        if (visited.contains(pos)) return;
        visited.add(pos);
        
        BlockState currentState = level.m_8055_(pos);
        // Compares with the exact origin block rather than a group, so any different block, even
        // another listed ore, stops the spread.
        if (currentState.m_60734_() != originState.m_60734_()) return;
        
        // Check if the tool is valid for breaking the block
        TieredItem tiered = (TieredItem) toolStack.m_41720_();
        if (!isToolValidForBlock(tiered, currentState))
        {
            return;
        }
        
        // Removes the block through the level with the player passed along, then hands the player
        // the getDrop stack directly.
        level.m_46953_(pos, false, player);
        player.m_36356_(getDrop(currentState.m_60734_()));
        
        // The search is depth-first: each of the six derived positions is fully explored before
        // the next, and the visited set stops cycles between them.
        mineAdjacentBlocks(level, pos.m_122012_(), originState, player, toolStack, visited);
        mineAdjacentBlocks(level, pos.m_122019_(), originState, player, toolStack, visited);
        mineAdjacentBlocks(level, pos.m_122029_(), originState, player, toolStack, visited);
        mineAdjacentBlocks(level, pos.m_122024_(), originState, player, toolStack, visited);
        mineAdjacentBlocks(level, pos.m_7494_(), originState, player, toolStack, visited); // Up
        mineAdjacentBlocks(level, pos.m_7495_(), originState, player, toolStack, visited); // Down
    }
}
