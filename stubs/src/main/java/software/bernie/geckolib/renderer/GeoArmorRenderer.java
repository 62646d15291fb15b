// Stand-in for GeckoLib 4
package software.bernie.geckolib.renderer;
import net.minecraft.client.model.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.model.*;

public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel<Object> {
    public GeoArmorRenderer(GeoModel<T> model) {}
    /**
     * Empty here; GeckoLib keeps these for rendering.
     */
    public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {}
}
