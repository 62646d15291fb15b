// Stand-in for Ars Elemental
package alexthw.ars_elemental.common.glyphs;
import com.hollingsworth.arsnouveau.api.spell.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;

public class EffectCharm extends AbstractEffect {
    public EffectCharm() {
        super("charm", "Charm");
        GENERIC_INT = new ForgeConfigSpec.IntValue("generic_int", 100);
    }
    public void onResolveEntity(EntityHitResult hit, Level world, LivingEntity shooter) {
        if (hit.m_82443_() instanceof TamableAnimal animal && !animal.isTame() && shooter instanceof Player player) {
            animal.m_7105_(true);
            animal.m_21816_(player.m_20148_());
        }
    }
}
