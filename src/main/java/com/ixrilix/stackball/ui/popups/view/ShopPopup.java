/*
 * Builds a full-screen shop popup: a tinted background, back and add-coins buttons, a coin-count
 * panel, and a 4x4 grid of toggle buttons that each show a skin image over a price tag. handleData
 * takes the Skin from GamePlayData, picks sizes from the screen's height-to-width ratio, and then
 * calls buildUI, which creates every actor and fills the public arrays that other code reads. All
 * grid buttons share one button group, and the first one starts checked. clearChildren empties
 * those arrays along with the actors, so a later build does not add to stale entries.
 */
package com.ixrilix.stackball.ui.popups.view;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telteren.engine.ui.mvp.view.PopupView;

import app.assets.GameColors;
import app.assets.ScreenMetrics;
import app.graphics.GameConfig;
import widgets.SkinButton;
import buttons.SkinButtonGroup;
import buttons.SkinToggleButton;
import widgets.SkinLabel;
import data.GamePlayData;
import data.PopupData;

public class ShopPopup extends PopupView{
    /**
     * Filled by buildUI in row-major order, so the button at row i and column j is at index
     * i*columns+j, which is also the number in its name and in its "skin_" image.
     */
    public Array<SkinToggleButton> buttons_skins=new Array<SkinToggleButton>();
    public Array<Table> tables_prices=new Array<Table>();
    public Array<SkinLabel> labels_prices=new Array<SkinLabel>();
    public SkinButtonGroup buttonGroup=new SkinButtonGroup();

    public Skin skin;

    public SkinButton button_back;
    public SkinButton button_add_coins;

    public Table table_coins;
    public SkinLabel label_coins;

    /**
     * Holds one entry per grid button: the Y of that button's row, so the four buttons in a row
     * share the same value.
     */
    public Array<Float> skinButtonsEndPositionsY=new Array<Float>();

    /**
     * Fixed at 4x4, so buildUI always makes 16 buttons and needs drawables "skin_0" to "skin_15".
     */
    private int columns=4;
    private int rows=4;

    /**
     * Vertical spacing keeps this value on every screen ratio; handleData only changes the
     * horizontal spacing.
     */
    private float buttonSkin_padBetweenY=24f*ScreenMetrics.uiScale;
    private float buttonSkin_padBetweenX=20f*ScreenMetrics.uiScale;

    public float coinsNumberWidth=76f*ScreenMetrics.uiScale;
    public float pricesNumberWidth=45f*ScreenMetrics.uiScale;
    public float buttonSize=90f*ScreenMetrics.uiScale;

    /**
     * These defaults match the last branch in handleData, which sets them again before buildUI.
     */
    private float buttonSkin_size=92f*ScreenMetrics.uiScale;
    private float buttonSkin_itemSize=63f*ScreenMetrics.uiScale;
    /**
     * Scales both the price tag's size and its label font in buildUI.
     */
    private float table_priceKoeff=1f;

    public float label_coins_fontScale=0.217f*ScreenMetrics.uiScale;
    public float label_coins_padTop=43f*ScreenMetrics.uiScale;

    public Image background;

    @Override
    public void handleData(PopupData popupData) {

        // The cast holds only because filterData accepts GamePlayData alone.
        skin=((GamePlayData)popupData).skin;

        // For example, 2340/1080 is about 2.17 and takes the first branch, 2160/1080 is exactly 2
        // and takes the second, and 1920/1080 is about 1.78 and takes the last.
        float screenRatio = ScreenMetrics.screenHeight / ScreenMetrics.screenWidth;

        // taller screens get smaller buttons and tighter spacing
        if(screenRatio>2){

            buttonSize= GameConfig.buttonWidth;
            buttonSkin_padBetweenX=10f*ScreenMetrics.uiScale;

            buttonSkin_size=76f*ScreenMetrics.uiScale;
            buttonSkin_itemSize=51f*ScreenMetrics.uiScale;
            table_priceKoeff=0.755f;

            label_coins_fontScale=0.16383499f*ScreenMetrics.uiScale;
            label_coins_padTop=32.465f*ScreenMetrics.uiScale;

        }else if(screenRatio>1.8f){

            buttonSize= GameConfig.buttonHeight;
            buttonSkin_padBetweenX=16f*ScreenMetrics.uiScale;

            buttonSkin_size=84f*ScreenMetrics.uiScale;
            buttonSkin_itemSize=55f*ScreenMetrics.uiScale;
            table_priceKoeff=0.82f;

            label_coins_fontScale=0.18792199f*ScreenMetrics.uiScale;
            label_coins_padTop=37.238f*ScreenMetrics.uiScale;

        }else{

            buttonSize=GameConfig.buttonSpacing;
            buttonSkin_padBetweenX=20f*ScreenMetrics.uiScale;

            buttonSkin_size=92f*ScreenMetrics.uiScale;
            buttonSkin_itemSize=63f*ScreenMetrics.uiScale;
            table_priceKoeff=0.92f;

            label_coins_fontScale=0.217f*ScreenMetrics.uiScale;
            label_coins_padTop=43f*ScreenMetrics.uiScale;

        }

        buildUI();
    }

    @Override
    public boolean filterData(PopupData popupData) {
        // Only GamePlayData passes, which protects the cast in handleData.
        return popupData instanceof GamePlayData? true:false;
    }

    @Override
    public void clearChildren() {

        super.clearChildren();

        // buildUI appends to these arrays with add, so without clearing them a rebuild would keep
        // the old buttons and prices next to the new ones.
        buttons_skins.clear();
        tables_prices.clear();
        labels_prices.clear();
        buttonGroup.clear();
        skinButtonsEndPositionsY.clear();
    }

    private void buildUI(){

        float width = ScreenMetrics.screenWidth;
        float height = ScreenMetrics.screenHeight;

        setSize(width,height);
        // Covers the whole screen, centred on the screen centre.
        setPosition( ScreenMetrics.centerX - width / 2, ScreenMetrics.centerY - height / 2 );
        pad(0);

        background=new Image(skin,"white");
        background.setSize(width,height);
        background.setColor(GameColors.highlightColor);

        button_back = new SkinButton(skin, "back");
        button_back.setName("button_back");
        button_back.setTouchScale(0.9f);
        button_back.setSize(buttonSize,buttonSize);
        button_back.setPosition(10f * ScreenMetrics.uiScale, height - button_back.getHeight() - 10f * ScreenMetrics.uiScale);

        button_add_coins = new SkinButton(skin, "add_coins");
        button_add_coins.setName("button_add_coins");
        button_add_coins.setTouchScale(0.9f);
        button_add_coins.setSize(buttonSize,buttonSize);
        // Takes the second slot from the right edge, each slot being buttonSize plus a 10-unit
        // margin; table_coins fills the rightmost slot.
        button_add_coins.setPosition(width - (buttonSize+ 10f * ScreenMetrics.uiScale)*2, height - button_add_coins.getHeight() - 10f * ScreenMetrics.uiScale);

        table_coins=new Table();
        table_coins.setSize(buttonSize,buttonSize);
        table_coins.setPosition(width - buttonSize - 10f * ScreenMetrics.uiScale, height - table_coins.getHeight() - 10f * ScreenMetrics.uiScale);
        table_coins.setBackground(skin.getDrawable("image_coins_panel"));

        table_coins.pad(0);
        label_coins=new SkinLabel("0",skin,"default");
        label_coins.setAlignment(Align.center);
        label_coins.setFontScale(label_coins_fontScale);
        label_coins.setSize(coinsNumberWidth,coinsNumberWidth);
        table_coins.add(label_coins).size(coinsNumberWidth).padTop(label_coins_padTop);

        // shrink the coin count so it fits into its panel
        if(label_coins.getPrefWidth()>coinsNumberWidth){
            // For example, a preferred width of 95 against a box of 76 gives k = 1.25, so the font
            // scale is divided by 1.25 and the text narrows to about 76.
            float k=label_coins.getPrefWidth()/coinsNumberWidth;
            label_coins.setFontScale(label_coins_fontScale/k);
        }

        // Only this array is emptied here; tables_prices and labels_prices depend on clearChildren
        // running before a rebuild.
        buttons_skins.clear();

        int index=0;
        for(int i=0;i<rows;i++){
            for(int j=0;j<columns;j++){

                SkinToggleButton button=new SkinToggleButton(skin,"skin",true);
                button.setName("button_skin_"+index);

                Image image=new Image(skin,"skin_"+index);

                // Reuses the toggle button's first cell as the holder for the skin image instead
                // of adding a new cell.
                button.getCells().first().clearActor();

                // a few skin images need their own offsets and size
                if(i==0 && j==3){

                    button.getCells().first().setActor(image).padRight(3f*ScreenMetrics.uiScale).padTop(7f*ScreenMetrics.uiScale).padBottom((-6f)*ScreenMetrics.uiScale);
                    button.getCells().first().size(buttonSkin_itemSize*0.94f);

                }else if(i==3 && j==3){

                    button.getCells().first().setActor(image).padRight(3f*ScreenMetrics.uiScale).padTop(3f*ScreenMetrics.uiScale).padBottom((-6f)*ScreenMetrics.uiScale);
                    button.getCells().first().size(buttonSkin_itemSize*0.92f);

                }else{
                    // The net bottom padding is -4 units, which lets the image sit slightly lower.
                    button.getCells().first().setActor(image).padRight(3f*ScreenMetrics.uiScale).padBottom(2f*ScreenMetrics.uiScale-6f*ScreenMetrics.uiScale);
                    button.getCells().first().size(buttonSkin_itemSize);
                }

                Table table_price=new Table();
                table_price.pad(0);
                table_price.setSize(88*table_priceKoeff*ScreenMetrics.uiScale,42*table_priceKoeff*ScreenMetrics.uiScale);
                table_price.setBackground(skin.getDrawable("button_buy"));

                tables_prices.add(table_price);

                // Shows j*2*i*100, so any button in row 0 or column 0 shows 0; for example, row 1
                // and column 2 gives 400, and row 3 and column 3 gives 1800.
                SkinLabel label_price=new SkinLabel((int)(j*2*i*100f)+"", skin, "default");
                label_price.setFontScale(table_priceKoeff*0.17f*ScreenMetrics.uiScale);
                label_price.setSize(pricesNumberWidth,pricesNumberWidth);
                label_price.setAlignment(Align.right);
                labels_prices.add(label_price);

                table_price.add(label_price).size(pricesNumberWidth).right().expand().fill().padRight(5f*ScreenMetrics.uiScale).padBottom(2.3f*ScreenMetrics.uiScale);

                // Starts a new row in the button's own table so that the price tag sits under the
                // image, and the negative bottom padding pushes it down.
                button.getCells().first().getTable().row();
                button.getCells().first().getTable().add(table_price).size(88*table_priceKoeff*ScreenMetrics.uiScale,42*table_priceKoeff*ScreenMetrics.uiScale).padBottom(-25f*ScreenMetrics.uiScale);

                button.invalidate();
                button.setTouchScale(0.9f);
                button.setSize(buttonSkin_size,buttonSkin_size);

                // Gives the same result on every pass because sizes do not change in the loop; for
                // example, 4*92 + 3*20 = 428 units with the default values.
                float totalButtonWidth=button.getWidth()*columns+buttonSkin_padBetweenX*(columns-1);
                float totalButtonHeight=button.getHeight()*rows+buttonSkin_padBetweenY*(rows-1);

                float top_pad=8f*ScreenMetrics.uiScale;

                float posX=ScreenMetrics.centerX-totalButtonWidth/2;
                // The top row starts half the grid height above centre, less one button height,
                // then rises by a net 12 units (20 - 8); each row below it drops by one button
                // height plus the vertical gap.
                float posY=ScreenMetrics.centerY+totalButtonHeight/2-button.getHeight()-top_pad+20f*ScreenMetrics.uiScale-i*(button.getHeight()+buttonSkin_padBetweenY);

                // Each column moves right by one button width plus the horizontal gap, starting
                // from the grid's centred left edge.
                button.setPosition(posX+j*(button.getWidth()+buttonSkin_padBetweenX), posY);

                skinButtonsEndPositionsY.add(posY);

                buttons_skins.add(button);
                buttonGroup.add(button);
                index++;

            }
        }

        // The first skin starts selected.
        buttonGroup.setCheckedIndex(0);

        // The order in which actors are added sets the drawing order, so the background goes first
        // and ends up behind everything else.
        addActor(background);

        addActor(button_back);
        addActor(button_add_coins);
        addActor(table_coins);

        for(int i = 0; i< buttons_skins.size; i++) addActor(buttons_skins.get(i));
    }
}
