/*
 * Builds headers on the JavaFX thread through Fx and checks the HBox that Header.getNode returns.
 * The tests compare its maximum size and background size against given and default values, and
 * check that the logo box appears only for a non-empty logo URL.
 */
package javafx.templates.header;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.image.ImageView;
import javafx.scene.layout.BackgroundSize;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.templates.Fx;
import org.junit.jupiter.api.Test;

class HeaderTest {

    /**
     * This image is 200 x 150 at its own size, which the default case relies on.
     */
    private static final String IMAGE = "/resources/img/error.jpg";

    private static HBox header(String logo, String mainImage, int height, int width) throws Exception {
        return Fx.call(() -> {
            Header.getInstance(logo, mainImage, height, width);
            return (HBox) Header.getNode();
        });
    }

    private static void assertSize(double width, double height, HBox header, double imageWidth, double imageHeight) {
        assertEquals(width, header.getMaxWidth());
        assertEquals(height, header.getMaxHeight());
        // The background is drawn at the size of the image that was loaded.
        BackgroundSize size = header.getBackground().getImages().get(0).getSize();
        assertEquals(imageWidth, size.getWidth());
        assertEquals(imageHeight, size.getHeight());
    }

    @Test
    void sizesFallBackAndTheBackgroundFollowsTheImage() throws Exception {
        // getInstance takes height before width while assertSize takes width first, so 100 and 300
        // come back as width 300 and height 100.
        assertSize(300, 100, header(null, IMAGE, 100, 300), 300, 100);
        // 0 and 0: the default 1280 x 145, with the image at its own 200 x 150.
        assertSize(1280, 145, header(null, IMAGE, 0, 0), 200, 150);
        // An image path that cannot be found leaves the header with no background at all.
        assertNull(header(null, "/resources/img/missing.jpg", 0, 0).getBackground());
    }

    @Test
    void logoBoxOnlyWithALogo() throws Exception {
        // The logo is passed as a full resource URL string, while the main image is passed as a
        // classpath path.
        String logo = HeaderTest.class.getResource(IMAGE).toString();
        HBox withLogo = header(logo, IMAGE, 0, 0);
        assertEquals(2, withLogo.getChildren().size());
        // The logo sits in a VBox as the header's second child, and isError being false shows that
        // the image loaded.
        ImageView view = (ImageView) ((VBox) withLogo.getChildren().get(1)).getChildren().get(0);
        assertFalse(view.getImage().isError());
        assertTrue(header(null, IMAGE, 0, 0).getChildren().isEmpty());
        // An empty logo string is treated the same as null.
        assertTrue(header("", IMAGE, 0, 0).getChildren().isEmpty());
    }
}
